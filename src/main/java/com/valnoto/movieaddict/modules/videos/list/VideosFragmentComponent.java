/*
 * Declares the injection entry point that fills a VideosFragment's fields and returns the
 * fragment.
 */
package com.valnoto.movieaddict.modules.videos.list;

public interface VideosFragmentComponent {
    VideosFragment inject(VideosFragment movieListFragment);
}
