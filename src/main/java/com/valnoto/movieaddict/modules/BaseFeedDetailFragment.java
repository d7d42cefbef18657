/*
 * Shows one Feed in a detail screen. The host activity must implement FeedProvider; onAttach
 * enforces this. onViewCreated first sets up the toolbar, then takes the feed from the provider
 * and hands off to the subclass's showFeed. If no feed is available, it finishes and relaunches
 * the host activity. The bind helpers copy fields of the stored feed into the bound views. The
 * thumbnail opens an image detail screen, and the share button sends the feed's share URL.
 */
package com.valnoto.movieaddict.modules;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valnoto.common.Constants;
import com.valnoto.common.FeedType;
import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.util.ActivityInjector;
import com.valnoto.movieaddict.util.DateFormatter;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Subclasses implement showFeed, which runs only once feed is set, so the bind helpers can be
 * called from it.
 */
public abstract class BaseFeedDetailFragment extends BaseMvpFragment {

    @Bind(R.id.ivFeedThumbnail)
    protected SimpleDraweeView ivFeedThumbnail;

    @Bind(R.id.toolbar)
    protected Toolbar toolbar;

    @Bind(R.id.tvFeedTitle)
    protected TextView tvFeedTitle;

    @Bind(R.id.tvFeedDate)
    protected TextView tvFeedDate;

    @Bind(R.id.tvFeedDescription)
    protected TextView tvFeedDescription;

    @Bind(R.id.ivAuthorThumbnail)
    SimpleDraweeView ivAuthorThumbnail;

    @Bind(R.id.tvAuthorName)
    TextView tvAuthorName;

    @Bind(R.id.authorLayout)
    View authorLayout;

    @Bind(R.id.tvFeedType)
    TextView tvFeedType;

    /**
     * Set in onAttach from the host activity; read in onViewCreated and shareFeed.
     */
    protected FeedProvider listener;
    /**
     * Null until onViewCreated copies it from listener.
     */
    protected Feed feed;

    public abstract void showFeed();

    @Override
    protected void initialize(){

    }

    /**
     * Does nothing when the layout has no toolbar; otherwise the host must be an
     * AppCompatActivity, or the cast throws.
     */
    public void setupToolbar(){
        if (toolbar != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            // Up navigation behaves like the system back button.
            toolbar.setNavigationOnClickListener(v -> goBack(v));
        }
    }

    void goBack(View v) {
        // After the fragment is detached getActivity() returns null, so the back press is skipped.
        if (getActivity() != null){
            getActivity().onBackPressed();
        }
    }

    public void bindTitle(){
        if (feed != null) {
            tvFeedTitle.setText(feed.getTitle());
        }
    }
    public void bindDescription(){
        if (feed != null){
            // The description is parsed as HTML, so its markup renders as styled text rather than
            // raw tags.
            tvFeedDescription.setText(Html.fromHtml(feed.getDescription()));
        }
    }
    public void bindFeedImage(){
        if (feed != null && feed.getFeedImage() != null) {
            ivFeedThumbnail.setImageURI(Uri.parse(feed.getFeedImage().getOriginalImageURL()));
            int screenWidth = ActivityInjector.getScreenWidth(this.getActivity());
            int screenHeight = ActivityInjector.getScreenHeight(this.getActivity());
            // Heights change only when both screen sizes are positive; otherwise the view keeps
            // its layout height.
            if (screenWidth > 0 && screenHeight > 0) {
                if (FeedType.VIDEO.equals(feed.getFeedType())){
                    // Video thumbnails span the screen width at the configured thumbnail ratio,
                    // floored to whole pixels; for example, 340 and 640 with a 1080 screen width
                    // give floor(340 * 1080 / 640) = 573.
                    int thumbnailHeight =
                            (int) Math.floor((double) Constants.thumbnailHeight * screenWidth / Constants.thumbnailWidth);
                    ivFeedThumbnail.getLayoutParams().height = thumbnailHeight;
                } else if (feed.getFeedImage().getImageHeight() > feed.getFeedImage().getImageWidth()) { //Portrait
                    ivFeedThumbnail.getLayoutParams().height = screenWidth - (screenWidth / 3);
                } else { // Landscape
                    // Landscape and square images get half, for example 1080 - 540 = 540; an odd
                    // width such as 1081 gives 1081 - 540 = 541 through integer division.
                    ivFeedThumbnail.getLayoutParams().height = screenWidth - (screenWidth / 2);
                }
            }
        }
    }

    public void bindDate(){
        if (feed != null && feed.getCreatedAt() != null)
            tvFeedDate.setText(DateFormatter.formatDate(feed.getCreatedAt().getTime(),this.getActivity()));
    }

    /**
     * Unlike the other helpers this does not check feed for null, so feed must be set first; the
     * author row is made visible only when an author exists.
     */
    public void bindAuthor(){
        if (feed.getAuthor() != null) {
            ivAuthorThumbnail.setImageURI(Uri.parse(feed.getAuthor().getThumbnailURL()));
            tvAuthorName.setText(feed.getAuthor().getName());
            tvFeedType.setText(feed.getFeedType().getDisplayName());
            authorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (FeedProvider) activity;
        }catch (ClassCastException e){
            // Rethrows with a message naming the activity and the interface it lacks.
            throw new ClassCastException(activity.toString()
                    + " must implement " + FeedProvider.class.getName());
        }
    }

    @OnClick(R.id.ivFeedThumbnail)
    public void onThumbnailClicked(View view){
        Intent detailIntent = new Intent(getActivity(), DetailActivity.class);
        // The extras ask DetailActivity for the image detail fragment of this feed; feed must
        // already be set.
        detailIntent.putExtra("detailFragmentType", "imageDetailFragment");
        detailIntent.putExtra("feedId", feed.getId());
        startActivity(detailIntent);
        getActivity().overridePendingTransition(R.anim.pull_up_from_bottom, R.anim.push_out_to_bottom);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        // The feed is read only after the toolbar is set up, so the toolbar is configured even
        // when the feed turns out to be missing.
        feed = listener.getFeed();
        if (feed != null) {
            showFeed();
        }else {
            // With no feed, the host activity is finished and started again with its own intent,
            // so it starts over.
            Intent intent = getActivity().getIntent();
            getActivity().finish();
            startActivity(intent);
        }

    }

    @OnClick(R.id.fabShareButton)
    public void shareFeed(){
        // Reads the feed again from the provider instead of the field, and does nothing when it is
        // null.
        Feed feed = listener.getFeed();
        if (feed != null) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, feed.getTitle());
            sharingIntent.putExtra(Intent.EXTRA_TEXT, feed.getShareURL());
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        }
    }

}
