/*
 * Binds the gallery image holder's thumbnail field and its click handler when ButterKnife.bind
 * runs on that holder, and clears the field again on unbind.
 */
package com.valnoto.movieaddict.modules.gallery.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.valnoto.movieaddict.R;

public class GalleryDetailImagesAdapter$ViewHolder$$ViewBinder<T extends GalleryDetailImagesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Throws when the item layout lacks ivFeedThumbnail, so after a successful bind the field
        // below holds a view.
        view = finder.findRequiredView(source, R.id.ivFeedThumbnail, "field 'ivFeedThumbnail' and method 'goToImageDetail'");
        target.ivFeedThumbnail = finder.castView(view, R.id.ivFeedThumbnail, "field 'ivFeedThumbnail'");
        view.setOnClickListener(new GalleryDetailClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.ivFeedThumbnail = null;
    }
}
