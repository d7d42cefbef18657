/*
 * Implemented by an activity that VideosPageChangeListener notifies whenever a videos page is
 * selected.
 */
package com.valnoto.movieaddict.modules.videos.list;

public interface VideosTabListener {
    public void onVideosPageSelected();
}
