/*
 * Holds the fragment it was built for and ties each new GalleryFeedList to it, creating a fresh
 * presenter on every createFeedList call.
 */
package com.valnoto.movieaddict.modules.gallery.list;

import com.valnoto.movieaddict.data.api.FeedListManager;

public class GalleryModule {
    private GalleryFragment fragment;

    public GalleryModule(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    GalleryFeedList createFeedList(FeedListManager manager) {
        return new GalleryFeedList(this.fragment, manager);
    }
}
