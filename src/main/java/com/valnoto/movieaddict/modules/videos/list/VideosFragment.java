/*
 * Lists videos of one VideoType, or of every type when none is given. The type is stored in the
 * arguments bundle as its enum name and parsed back in onCreate. It then decides both the
 * adapter's enabled flag and, through VideosFragmentModule, the type the presenter requests.
 * Injection runs in initialize and fills presenter and tracker.
 */
package com.valnoto.movieaddict.modules.videos.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.valnoto.common.VideoType;
import com.valnoto.movieaddict.MovieAddictApplication;
import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.BaseFeedListFragment;
import com.valnoto.movieaddict.modules.FeedAdapter;
import com.valnoto.movieaddict.modules.FeedDataSource;
import com.valnoto.movieaddict.util.ScreenTracker;

import java.util.ArrayList;

public class VideosFragment extends BaseFeedListFragment {

    VideosPresenter presenter;
    ScreenTracker tracker;
    private VideoType videoType;

    public static VideosFragment newInstance(VideoType videoType){
        VideosFragment fragment = new VideosFragment();
        // A null type sets no arguments at all, which onCreate reads as the all-videos list.
        if (videoType != null) {
            Bundle args = new Bundle();
            args.putString("video_type", videoType.name());
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public FeedDataSource getPresenter() {
        return presenter;
    }

    @Override
    protected void initialize() {
        MovieAddictApplication.from(getActivity())
                .getAppComponent()
                .plus(new VideosFragmentModule(this, videoType))
                .inject(this);
    }

    @Override
    public FeedAdapter createAdapter() {
        boolean isAllVideos = videoType == null;
        FeedAdapter adapter = new VideosAdapter(new ArrayList<Feed>(), isAllVideos);
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            String videoTypeStr = getArguments().getString("video_type");
            if (videoTypeStr != null && String.valueOf(videoTypeStr) != null){
                // valueOf throws IllegalArgumentException if the stored name matches no VideoType
                // constant.
                videoType = VideoType.valueOf(videoTypeStr);
            }

        }
        // The type is parsed before super.onCreate, so anything the base class runs from it
        // already sees the type set.
        super.onCreate(savedInstanceState);

        // tracker is set only by injection, so initialize must have run before this point.
        tracker.logScreen(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView =  inflater.inflate(R.layout.fragment_videos, container, false);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
