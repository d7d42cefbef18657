/*
 * Hosts the tabbed video pages. onCreateView inflates a ViewPager, gives it a VideosPagerAdapter
 * and a VideosPageChangeListener, and links the activity's TabLayout to it. The TabLayout is shown
 * here and hidden again in onDestroyView. Search calls are forwarded to whichever page the adapter
 * reports as current.
 */
package com.valnoto.movieaddict.modules.videos.list;

import android.app.Fragment;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.modules.SearchableFragment;

public class VideosTabsFragment extends Fragment implements SearchableFragment{

    /**
     * Package-visible so the page-change listener can look up page fragments; it is set only in
     * setupPager.
     */
    VideosPagerAdapter pagerAdapter;
    private ViewPager pager;
    private TabLayout tabLayout;

    private void setupPager(ViewPager pager){
        pagerAdapter = new VideosPagerAdapter(getFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new VideosPageChangeListener(this));
    }

    @Override
    public void search(String query){
        // pagerAdapter exists only after onCreateView, so search and clearSearch must not be
        // called before the view is created.
        Fragment fragment = pagerAdapter.getCurrentFragment();
        if (fragment != null && fragment instanceof SearchableFragment){
            ((SearchableFragment) fragment).search(query);
        }
    }

    @Override
    public void clearSearch(){
        Fragment fragment = pagerAdapter.getCurrentFragment();
        if (fragment != null && fragment instanceof SearchableFragment){
            ((SearchableFragment) fragment).clearSearch();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView =  inflater.inflate(R.layout.fragment_videos_main, container, false);
        pager = (ViewPager)fragmentView.findViewById(R.id.videosViewpager);
        setupPager(pager);
        // The TabLayout lives in the activity's layout, not this fragment's. It therefore outlives
        // the fragment's view and must be hidden when that view is destroyed.
        tabLayout = (TabLayout)getActivity().findViewById(R.id.videosTabs);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(pager);
        return fragmentView;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        if (tabLayout != null){
            tabLayout.setVisibility(View.GONE);
        }
    }

}
