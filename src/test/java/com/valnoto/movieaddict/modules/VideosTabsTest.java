/*
 * Robolectric tests of the videos section: the tab strip, paging and filtering per tab, and how
 * search interacts with switching tabs. openVideos starts the server and MainActivity through
 * FeedListsTest.start and opens the videos entry. It then waits until the page on screen has
 * loaded and looks up the TabLayout and ViewPager once. tab() finds that page among all of the
 * activity's fragments by its user-visible hint, and showTab waits for a different page to take
 * over.
 */
package com.valnoto.movieaddict.modules;

import static com.valnoto.movieaddict.modules.FeedListsTest.loaded;
import static com.valnoto.movieaddict.modules.FeedListsTest.types;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.app.SearchManager;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;

import com.valnoto.common.FeedType;
import com.valnoto.common.VideoType;
import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.TestSupport;
import com.valnoto.movieaddict.modules.videos.list.VideosFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideosTabsTest {
  private ActivityController<MainActivity> controller;
  private MainActivity activity;
  private TabLayout tabs;
  private ViewPager pager;

  @Before
  public void openVideos() {
    TestSupport.startServer();
    controller = FeedListsTest.start();
    activity = controller.get();
    FeedListsTest.open(activity, R.id.nav_videos);
    TestSupport.idleUntil(() -> loaded(tab()));
    tabs = (TabLayout) activity.findViewById(R.id.videosTabs);
    pager = (ViewPager) activity.findViewById(R.id.videosViewpager);
  }

  /** The videos page shown, once its first load is done. */
  private BaseFeedListFragment tab() {
    // The pager keeps neighbouring pages added too, so the user-visible hint picks the page on
    // screen. A page that is still loading is skipped, which gives null.
    for (Fragment fragment : activity.getFragmentManager().getFragments()) {
      if (fragment instanceof VideosFragment && fragment.getUserVisibleHint() && loaded((BaseFeedListFragment) fragment)) {
        return (BaseFeedListFragment) fragment;
      }
    }
    return null;
  }

  /**
   * Capturing the current page first stops it from satisfying the wait for the new one.
   */
  private void showTab(int position) {
    BaseFeedListFragment before = tab();
    pager.setCurrentItem(position);
    TestSupport.idleUntil(() -> tab() != null && tab() != before);
  }

  @Test
  public void theTabStripNamesEachTypeEachTabListsItsVideosAndLeavingHidesIt() {
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < tabs.getTabCount(); i++) {
      titles.add(tabs.getTabAt(i).getText().toString());
    }
    // Position 2 is Trailers, which the later showTab(2) calls rely on.
    assertEquals(Arrays.asList("All Videos", "Short Films", "Trailers", "Teasers", "Mashups", "Promos", "Others"), titles);
    assertEquals(View.VISIBLE, tabs.getVisibility());

    BaseFeedListFragment all = tab();
    // All Videos first loads 8 items, and scrolling to the end adds a ninth. The nine together
    // cover every VideoType.
    assertEquals(8, all.adapter.feeds.size());
    all.rvFeedsView.scrollBy(0, 1000000);
    TestSupport.idleUntil(() -> all.adapter.feeds.size() == 9);
    assertEquals(Collections.singleton(FeedType.VIDEO), types(all, false));
    assertEquals(EnumSet.allOf(VideoType.class), types(all, true));

    showTab(2);
    assertEquals(Collections.singleton(VideoType.TRAILER), types(tab(), true));
    assertEquals(2, tab().adapter.feeds.size());

    // tabs was looked up once, so this checks that the same view is GONE after moving to the home
    // section.
    FeedListsTest.open(activity, R.id.nav_home);
    TestSupport.idleUntil(() -> FeedListsTest.shown(activity) != null);
    assertEquals(View.GONE, tabs.getVisibility());
  }

  @Test
  public void aSearchReachesTheTabShownAndMovingToAnotherTabCollapsesAndClearsIt() {
    showTab(2);
    MenuItem searchItem = FeedListsTest.searchItem(activity);
    searchItem.expandActionView();
    BaseFeedListFragment trailers = tab();
    // The search intent reaches the activity, which must pass it on to the Trailers page on
    // screen. Only id 9 matches.
    controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "jungle"));
    TestSupport.idleUntil(() -> loaded(trailers) && trailers.adapter.feeds.size() == 1);
    assertEquals(9L, (long) trailers.adapter.feeds.get(0).getId());

    assertTrue(searchItem.isActionViewExpanded());
    // Moving to Teasers collapses the search view, and the Trailers page, still kept as a
    // neighbour, reloads its unfiltered two items.
    showTab(3);
    assertFalse(searchItem.isActionViewExpanded());
    TestSupport.idleUntil(() -> loaded(trailers) && trailers.adapter.feeds.size() == 2);
  }
}
