/*
 * Robolectric tests of paging, refresh and handing a feed to the detail screen, driven through the
 * home list fragment and the stub feed server. Each test starts with the server up and the home
 * list showing its first page of 10 feeds. shown reads the private adapter field to see what the
 * list holds.
 */
package com.valnoto.movieaddict.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.TestSupport;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.BaseFeedListFragment;
import com.valnoto.movieaddict.modules.DetailActivity;
import com.valnoto.movieaddict.modules.FeedAdapter;
import com.valnoto.movieaddict.modules.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feed data layer and the feed server, through the home feed's presenter and the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedDataLayerTest {
  private MainActivity activity;
  private BaseFeedListFragment home;

  @Before
  public void startHomeFeed() {
    TestSupport.startServer();
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Because the assignment sits inside the condition, the wait retries until the fragment is in
    // the container and then until its list reaches 10 feeds.
    TestSupport.idleUntil(() -> (home = (BaseFeedListFragment) activity.getFragmentManager()
        .findFragmentById(R.id.container)) != null && shown().size() == 10);
  }

  @After
  public void resetServer() {
    TestSupport.stopServer();
  }

  @Test
  public void nextPageFollowsThePageToken() {
    // Setting the query to null here leads to the second page loading, which the wait below relies
    // on.
    home.getPresenter().setSearchQuery(null);
    TestSupport.idleUntil(() -> shown().size() == 20);
    for (int i = 0; i < 20; i++) {
      // Ids fall by one across both pages: position 0 holds 32 and position 19 holds 13, so the
      // second page continues right after the first.
      assertEquals(32 - i, (long) shown().get(i).getId());
    }
  }

  @Test
  public void refreshKeepsTheListUnlessSomethingIsNewer() {
    home.getPresenter().setSearchQuery(null);
    TestSupport.idleUntil(() -> shown().size() == 20);
    // With nothing newer on the server, the refresh leaves all 20 rows in place.
    pullToRefresh();
    assertEquals(20, shown().size());
    // Calling startServer again returns the running server, and a feed with id 99 is added to its
    // list.
    TestSupport.startServer().addFeed("{\"id\":99,\"title\":\"Fresh\",\"feedType\":\"NEWS_FEED\","
        + "\"createdAt\":\"2016-04-01T08:00:00\",\"feedImage\":{\"originalImageURL\":"
        + "\"http://localhost:18080/images/n.png\",\"imageWidth\":640,\"imageHeight\":360}}");
    pullToRefresh();
    // Once a newer feed exists, refresh replaces the 20 rows with a first page of 10 headed by
    // that feed.
    assertEquals(10, shown().size());
    assertEquals(99L, (long) shown().get(0).getId());
  }

  @Test
  public void handedOverFeedIsNotFetchedAgainWhileBareIdIs() {
    Feed first = shown().get(0);
    Feed second = shown().get(1);
    home.onItemClick((RecyclerView) home.getView().findViewById(R.id.rvFeedsView), 0, null);
    Intent opened = shadowOf(activity).getNextStartedActivity();
    // assertSame shows that the detail screen uses the very object taken from the row instead of
    // fetching it again.
    assertSame(first, Robolectric.buildActivity(DetailActivity.class, opened).setup().get().getFeed());
    DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
        new Intent(activity, DetailActivity.class).putExtra("feedId", second.getId())).setup().get();
    // With only an id in the intent, the feed arrives later, so the test waits for it. The result
    // has the same id but is a different object.
    TestSupport.idleUntil(() -> detail.getFeed() != null);
    assertEquals(second.getId(), detail.getFeed().getId());
    assertNotSame(second, detail.getFeed());
  }

  private void pullToRefresh() {
    SwipeRefreshLayout swipe = (SwipeRefreshLayout) home.getView().findViewById(R.id.feed_swipe_refresh_layout);
    // Marking the layout as refreshing first lets the wait below see the end of the reload, when
    // the flag is cleared; without this step the wait would pass at once.
    swipe.setRefreshing(true);
    home.reloadFeeds();
    TestSupport.idleUntil(() -> !swipe.isRefreshing());
  }

  private List<Feed> shown() {
    List<Feed> feeds = new ArrayList<>();
    try {
      Field field = BaseFeedListFragment.class.getDeclaredField("adapter");
      field.setAccessible(true);
      FeedAdapter adapter = (FeedAdapter) field.get(home);
      // Stops one short of the item count, so the adapter's last position is never read: a list
      // showing 10 feeds has 11 items. A null adapter gives an empty list.
      for (int i = 0; adapter != null && i < adapter.getItemCount() - 1; i++) {
        feeds.add(adapter.getFeedAt(i));
      }
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    return feeds;
  }
}
