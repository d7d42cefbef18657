/*
 * Base for a searchable, paged feed list laid out in a staggered grid, acting as the FeedListView
 * for the presenter that subclasses return from getPresenter. onViewCreated builds the adapter,
 * layout manager, and the click, refresh and scroll listeners. It then cancels any load in
 * progress and asks the presenter to refresh with the current searchQuery. After that, the
 * presenter drives the screen through the show, hide, set and append methods. search and
 * clearSearch change the query and call reattach. Tapping an item opens DetailActivity for that
 * feed.
 */
package com.valnoto.movieaddict.modules;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.valnoto.movieaddict.MovieAddictApplication;
import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.views.ItemClickSupport;
import com.valnoto.movieaddict.views.OnItemClickListener;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

import timber.log.Timber;

public abstract class BaseFeedListFragment extends BaseMvpFragment implements FeedListView, SearchableFragment, OnItemClickListener {

    @Bind(R.id.rvFeedsView)
    protected RecyclerView rvFeedsView;

    @Bind(R.id.feed_swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.pbLoadingView)
    protected ProgressWheel pbLoadingView;

    @Bind(R.id.tapToRetryView)
    protected View tapToRetryView;

    @Bind(R.id.tvEmptyFeedsView)
    protected View tvEmptyFeedsView;

    protected LoadMoreScrollListener scrollListener;
    protected StaggeredGridLayoutManager layoutManager;
    protected FeedAdapter adapter;
    /**
     * The current search text, or null when no search is active; every presenter call receives it.
     */
    protected String searchQuery;

    Application application;

    /**
     * Held so onDestroyView can dismiss it; only the latest snackbar is kept.
     */
    private Snackbar snackbar;

    private void onFeedsRetry(View view) {
        Timber.i("On feeds retry");
        // The snackbar retry goes through setSearchQuery, while the retry view calls refreshFeeds.
        getPresenter().setSearchQuery(searchQuery);
    }

    public abstract FeedDataSource getPresenter();

    @Override
    public void showToast(int stringRes) {
        Toast.makeText(application, stringRes, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v) {
        Activity activity = getActivity();
        Feed feed = adapter.getFeedAt(position);
        // No detail screen opens when the activity is gone or the adapter has no feed at that
        // position.
        if (activity != null && feed != null) {
            // A component for this feed is built before the detail activity starts.
            MovieAddictApplication.from(activity).buildFeedComponent(feed);
            Intent detailIntent = new Intent(activity, DetailActivity.class);
            detailIntent.putExtra("feedId", feed.getId());
            activity.startActivity(detailIntent);
            activity.overridePendingTransition(R.anim.pull_up_from_bottom, R.anim.push_out_to_bottom);
        }
    }

    @Override
    public void search(String query) {
        Timber.i("Searching for search query: " + query);
        // Ignored when the fragment is not added, so the query is not stored either.
        if (isAdded()) {
            searchQuery = query;
            reattach();
        }
    }

    @Override
    public void showFeeds(List<Feed> feeds) {
        adapter.setFeeds(feeds);
        // The adapter receives the list first; a null or empty list then shows the empty view.
        if (feeds == null || feeds.size() == 0)
            tvEmptyFeedsView.setVisibility(View.VISIBLE);
        else tvEmptyFeedsView.setVisibility(View.GONE);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void appendFeeds(List<Feed> feeds) {
        // Appending leaves the empty view unchanged.
        adapter.appendFeeds(feeds);
    }

    public abstract FeedAdapter createAdapter();

    @Override
    public void clearSearch() {
        if (isAdded()) {
            searchQuery = null;
            reattach();
        }
    }

    public void setupRecyclerView() {
        adapter = createAdapter();
        // The column count comes from a resource, so it can differ between configurations.
        layoutManager = new StaggeredGridLayoutManager(getResources().getInteger(R.integer.feed_list_columns), StaggeredGridLayoutManager.VERTICAL);
        final AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(adapter);
        // With setFirstOnly(false), items fade in each time they are bound, not only the first
        // time.
        animationAdapter.setFirstOnly(false);
        rvFeedsView.setAdapter(animationAdapter);
        rvFeedsView.setLayoutManager(layoutManager);
        rvFeedsView.setHasFixedSize(true);
        ItemClickSupport.addTo(rvFeedsView).setOnItemClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(FeedRefreshListener.create(this));
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,R.color.black_lite, R.color.colorAccent);
        tvEmptyFeedsView.setVisibility(View.GONE);
        addScrollListener();
    }


    public void reloadFeeds(){
        getPresenter().showFeedType(searchQuery);
    }

    @Override
    public void addScrollListener(){
        // The listener is created once and reused, so removeScrollListener and later adds refer to
        // the same object.
        if (scrollListener == null)
            scrollListener = new LoadMoreScrollListener(this);
        rvFeedsView.addOnScrollListener(scrollListener);
    }

    @Override
    public void removeScrollListener(){
        rvFeedsView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void enableRefresh() {
        swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void disableRefresh() {
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void showTapToRetry() {
        tapToRetryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTapToRetry() {
        tapToRetryView.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        swipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        pbLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // An indefinite snackbar would otherwise stay on screen after the view is gone.
        if (snackbar != null){
            snackbar.dismiss();
        }
    }

    @OnClick(R.id.tapToRetryView)
    public void onRetryTapped(View v) {
        getPresenter().refreshFeeds(searchQuery);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadInitialFeeds();
    }

    private void loadInitialFeeds() {
        setupRecyclerView();
        // Any running load is cancelled before the refresh with the current query starts.
        getPresenter().cancelLoading();
        getPresenter().refreshFeeds(searchQuery);
    }

    @Override
    public void hideLoading() {
        pbLoadingView.setVisibility(View.GONE);
    }


    @Override
    public void showRetrySnackbar() {
        // LENGTH_INDEFINITE keeps the snackbar until its Retry action is used or onDestroyView
        // dismisses it.
        snackbar = Snackbar.make(swipeRefreshLayout, application.getString(R.string.something_wrong_error), Snackbar.LENGTH_INDEFINITE).setAction("Retry", v -> onFeedsRetry(v));
        snackbar.show();
    }

    @Override
    public void showFooter() {
        // adapter stays null until setupRecyclerView runs, so footer calls made before that are
        // ignored.
        if (adapter != null) {
            adapter.showFooter();
        }
    }

    @Override
    public void hideFooter() {
        if (adapter != null) {
            adapter.hideFooter();
        }
    }


}
