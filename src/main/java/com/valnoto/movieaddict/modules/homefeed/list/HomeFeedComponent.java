/*
 * Declares a single injection entry point that takes and returns a HomeFeedFragment.
 */
package com.valnoto.movieaddict.modules.homefeed.list;

public interface HomeFeedComponent {
    HomeFeedFragment inject(HomeFeedFragment homeFeedFragment);
}
