/*
 * Gives fragments the loaded feed; DetailActivity returns null until loading finishes.
 */
package com.valnoto.movieaddict.modules;

import com.valnoto.movieaddict.data.api.response.Feed;

public interface FeedProvider {

	Feed getFeed();
}
