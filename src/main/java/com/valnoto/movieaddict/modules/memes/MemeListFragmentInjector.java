/*
 * Declares the entry point that injects a MemeFeedListFragment and returns it.
 */
package com.valnoto.movieaddict.modules.memes;

public interface MemeListFragmentInjector {
    MemeFeedListFragment inject(MemeFeedListFragment fragment);
}
