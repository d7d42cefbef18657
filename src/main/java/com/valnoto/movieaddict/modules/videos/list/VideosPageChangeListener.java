package com.valnoto.movieaddict.modules.videos.list;

import android.app.Activity;
import android.app.Fragment;
import android.support.v4.view.ViewPager;

import com.valnoto.movieaddict.modules.SearchableFragment;

/**
 * Clears search in the tab being left and tells the activity that the page changed.
 */
class VideosPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * The page shown last; its search is cleared when another page is selected.
     */
    int position;
    final VideosTabsFragment fragment;

    VideosPageChangeListener(VideosTabsFragment fragment) {
        this.position = 0;
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Asks the adapter for the fragment it holds at the stored position.
        Fragment fragment = this.fragment.pagerAdapter.getPageFragment(this.position);
        if(fragment != null && fragment instanceof SearchableFragment) {
            ((SearchableFragment)fragment).clearSearch();
        }
        this.position = position;

        Activity activity = this.fragment.getActivity();
        // The activity is told only if it implements VideosTabListener.
        if(activity != null && activity instanceof VideosTabListener) {
            ((VideosTabListener)activity).onVideosPageSelected();
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
