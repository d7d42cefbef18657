/*
 * Feed-list presenter for videos. It requests pages from FeedListManager.listVideos with the video
 * type given at construction, which is null on the all-videos tab, plus the search term,
 * before-date and page token it receives.
 */
package com.valnoto.movieaddict.modules.videos.list;

import com.valnoto.common.VideoType;
import com.valnoto.movieaddict.data.api.FeedListManager;
import com.valnoto.movieaddict.data.api.response.CollectionResponse;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.FeedListPresenter;

public class VideosPresenter extends FeedListPresenter {
    private VideosFragment fragment;
    private VideoType videoType;

    public VideosPresenter(VideosFragment fragment, FeedListManager feedListManager, VideoType videoType){
        super(fragment, feedListManager);
        this.fragment = fragment;
        this.videoType = videoType;

    }

    @Override
    public rx.Observable<CollectionResponse<Feed>> loadFeeds(String searchTerm, Long beforeDate, String pageToken){
        // The constant 8 is passed on every request, whatever the search term or page.
        return feedListManager.listVideos(videoType, searchTerm, 8, beforeDate, pageToken);
    }

}
