/*
 * Declares a single injection entry point that takes and returns a GalleryFragment.
 */
package com.valnoto.movieaddict.modules.gallery.list;

public interface GalleryComponent {
    GalleryFragment inject(GalleryFragment galleryFragment);
}
