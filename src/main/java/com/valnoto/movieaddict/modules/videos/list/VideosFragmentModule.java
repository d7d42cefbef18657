/*
 * Carries the fragment and its video type, which is null for all videos, into every
 * VideosPresenter it builds, so the presenter filters by the same type the fragment parsed.
 */
package com.valnoto.movieaddict.modules.videos.list;

import com.valnoto.common.VideoType;
import com.valnoto.movieaddict.data.api.FeedListManager;

public class VideosFragmentModule {

    private VideosFragment fragment;
    private VideoType videoType;
    public VideosFragmentModule(VideosFragment fragment, VideoType videoType) {
        this.fragment = fragment;
        this.videoType = videoType;
    }

    VideosPresenter providePresenter(FeedListManager feedListManager) {
        return new VideosPresenter(fragment, feedListManager, videoType);
    }

}
