/*
 * Declares the entry point that injects a NewsFeedListFragment and returns it.
 */
package com.valnoto.movieaddict.modules.news;

public interface NewsListFragmentInjector {
    NewsFeedListFragment inject(NewsFeedListFragment fragment);
}
