/*
 * Robolectric tests of the detail activity against the stub feed server. They cover which fragment
 * each feed type gets, image loading and the image detail route, gallery index and download,
 * sharing, not-found and retry states, and the video thumbnail. Each test starts a fresh server.
 * open builds the application's feed component with a handed-over feed or null before the activity
 * is created, and shown waits for a fragment in the main content frame.
 */
package com.valnoto.movieaddict.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.valnoto.common.Constants;
import com.valnoto.movieaddict.MovieAddictApplication;
import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.TestSupport;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.gallery.detail.GalleryDetailFragment;
import com.valnoto.movieaddict.modules.homefeed.detail.ImageDetailFragment;
import com.valnoto.movieaddict.modules.news.detail.NewsDetailFragment;
import com.valnoto.movieaddict.modules.reviews.detail.ReviewsDetailFragment;
import com.valnoto.movieaddict.modules.upcomingreleases.detail.UpcomingReleasesDetailFragment;
import com.valnoto.movieaddict.modules.videos.detail.VideosDetailFragment;
import com.valnoto.movieaddict.util.ActivityInjector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The detail screen opened from a row, a notification's bare id, and its own taps. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest {

  @Before public void setUp() {
    TestSupport.startServer();
  }

  @After public void tearDown() {
    TestSupport.stopServer();
  }

  /** Opens the screen as the list does (the tapped feed) or as a notification does (null). */
  private static DetailActivity open(Feed listFeed, Intent intent) {
    // Must run before the activity is built, since the activity's injection goes through the feed
    // component built here.
    MovieAddictApplication.from(RuntimeEnvironment.getApplication()).buildFeedComponent(listFeed);
    return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
  }

  private static DetailActivity open(long feedId) {
    // Only the id is passed, so the activity has to fetch the feed itself.
    return open(null, new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("feedId", feedId));
  }

  private static Fragment shown(DetailActivity activity) {
    TestSupport.idleUntil(() -> activity.getFragmentManager().findFragmentById(R.id.feed_main_content) != null);
    return activity.getFragmentManager().findFragmentById(R.id.feed_main_content);
  }

  private static Intent click(DetailActivity activity, int id) {
    // Idling after the click lets posted work run before the next started activity is read; the
    // result is null if the click started none.
    activity.findViewById(id).performClick();
    TestSupport.idle();
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test public void rowTapAndBareIdOpenTheFragmentOfEachType() {
    // Each row pairs a server feed id with the fragment expected for its type; ids 7 and 4 both
    // map to the image detail fragment.
    Object[][] cases = {{1L, NewsDetailFragment.class}, {5L, ReviewsDetailFragment.class},
        {7L, ImageDetailFragment.class}, {4L, ImageDetailFragment.class}, {12L, GalleryDetailFragment.class},
        {2L, VideosDetailFragment.class}, {3L, UpcomingReleasesDetailFragment.class}};
    for (Object[] c : cases) {
      DetailActivity fromNotification = open((Long) c[0]);
      assertEquals(c[1], shown(fromNotification).getClass());
      Feed feed = fromNotification.getFeed();
      // Reopens with the fetched feed handed over and a copy of the same intent, so both routes
      // must pick the same fragment and show the same title.
      DetailActivity fromRow = open(feed, new Intent(fromNotification.getIntent()));
      assertEquals(c[1], shown(fromRow).getClass());
      assertEquals(feed.getTitle(), ((TextView) fromRow.findViewById(R.id.tvFeedTitle)).getText().toString());
    }
  }

  @Test public void imageLoadsAndThumbnailOpensImageDetail() {
    DetailActivity news = open(1);
    shown(news);
    Uri image = Uri.parse(news.getFeed().getFeedImage().getOriginalImageURL());
    // Waits until the feed's image is in the bitmap memory cache, which shows it was loaded and
    // decoded.
    TestSupport.idleUntil(() -> Fresco.getImagePipeline().isInBitmapMemoryCache(image));
    Intent intent = click(news, R.id.ivFeedThumbnail);
    // The thumbnail starts another detail activity marked for the image detail fragment, and
    // opening that intent with no feed shows that fragment.
    assertEquals("imageDetailFragment", intent.getStringExtra("detailFragmentType"));
    assertEquals(ImageDetailFragment.class, shown(open(null, intent)).getClass());
  }

  @Test public void galleryImageOpensImageDetailAtItsIndex() {
    DetailActivity gallery = open(12);
    shown(gallery);
    RecyclerView images = (RecyclerView) gallery.findViewById(R.id.rvGalleryImages);
    // Measuring and laying out at a large exact size creates the view holders, so position 2 can
    // be found and clicked.
    images.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
    images.layout(0, 0, 1080, 100000);
    images.findViewHolderForAdapterPosition(2).itemView.performClick();
    TestSupport.idle();
    Intent intent = shadowOf(gallery).getNextStartedActivity();
    assertEquals(2, intent.getIntExtra("imageIndex", -1));

    // Granting the permission up front lets the download run without a permission request.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    DetailActivity image = open(null, intent);
    shown(image);
    click(image, R.id.btnDownload);
    // The file name is built from feed 12 and image index 2.
    File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "g12_2.png");
    TestSupport.idleUntil(() -> saved.length() > 0);
  }

  @Test public void shareOffersTitleAndShareUrl() {
    DetailActivity news = open(1);
    shown(news);
    // The click starts a chooser whose wrapped intent carries the subject and text: the feed title
    // and its share link.
    Intent share = click(news, R.id.fabShareButton).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Trailer breaks records", share.getStringExtra(Intent.EXTRA_SUBJECT));
    assertEquals("http://movieaddict.example/f/1", share.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test public void unknownIdShowsNotFound() {
    DetailActivity activity = open(999);
    // The not-found view shows and the retry view stays hidden, which tells an unknown id apart
    // from a failed fetch.
    TestSupport.idleUntil(() -> activity.feedNotFoundView.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, activity.tapToRetryView.getVisibility());
  }

  @Test public void serverDownShowsRetryAndItsTapLoadsOnceBack() {
    TestSupport.stopServer();
    DetailActivity activity = open(1);
    // With the server stopped, the fetch fails and the retry view appears; after the restart, its
    // tap loads the feed.
    TestSupport.idleUntil(() -> activity.tapToRetryView.getVisibility() == View.VISIBLE);
    TestSupport.startServer();
    click(activity, R.id.tapToRetryView);
    assertEquals(NewsDetailFragment.class, shown(activity).getClass());
  }

  @Test public void feedIdZeroClosesTheScreen() {
    // A feed id of 0 makes the activity finish during setup.
    assertTrue(open(0).isFinishing());
  }

  @Test public void downloadDeniedShowsFailureAndGrantedSavesTheImage() {
    DetailActivity activity = open(7);
    shown(activity);
    click(activity, R.id.btnDownload);
    // The download requests the storage permission with request code 200, and the test feeds the
    // result back by hand for both outcomes.
    assertEquals(200, shadowOf(activity).getLastRequestedPermission().requestCode);
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    activity.onRequestPermissionsResult(200, permissions, new int[] {PackageManager.PERMISSION_DENIED});
    // A denied result shows the failure toast.
    assertEquals(activity.getString(R.string.download_image_failure), ShadowToast.getTextOfLatestToast());

    activity.onRequestPermissionsResult(200, permissions, new int[] {PackageManager.PERMISSION_GRANTED});
    // A granted result saves the image under a name built from feed id 7.
    File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "f7.png");
    TestSupport.idleUntil(() -> saved.length() > 0);
  }

  @Test public void videoThumbnailKeepsItsRatioAndTapOpensTheVideo() {
    DetailActivity video = open(2);
    shown(video);
    int width = ActivityInjector.getScreenWidth(video);
    // The expected height is the width times thumbnailHeight divided by thumbnailWidth, multiplied
    // first and then truncated by integer division, which keeps the thumbnail's ratio on any
    // screen width.
    assertEquals(Constants.thumbnailHeight * width / Constants.thumbnailWidth,
        video.findViewById(R.id.ivFeedThumbnail).getLayoutParams().height);
    Intent intent = click(video, R.id.ivFeedThumbnail);
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    // The tap opens a view intent on the watch page for this feed's video id.
    assertEquals("https://www.youtube.com/watch?v=vid0002", intent.getDataString());
  }
}
