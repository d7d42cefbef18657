package com.valnoto.movieaddict.modules.reviews.list;

import com.valnoto.movieaddict.modules.news.NewsFeedItemBinder;

/**
 * Binds a review row like a news row.
 */
public class ReviewsBinder extends NewsFeedItemBinder {
    /**
     * Passes enabled through unchanged; nothing else is overridden.
     */
    public ReviewsBinder(boolean enabled) {
        super(enabled);
    }
}
