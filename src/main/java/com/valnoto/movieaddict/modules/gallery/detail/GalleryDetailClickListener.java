/*
 * Routes a click on a gallery detail thumbnail to that holder's goToImageDetail. The ButterKnife
 * view binder creates one instance per bound holder and passes in both itself and the holder.
 */
package com.valnoto.movieaddict.modules.gallery.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GalleryDetailClickListener extends DebouncingOnClickListener {
    final GalleryDetailImagesAdapter$ViewHolder$$ViewBinder binder;
    final GalleryDetailImagesAdapter.ViewHolder holder;

    GalleryDetailClickListener(GalleryDetailImagesAdapter$ViewHolder$$ViewBinder binder, GalleryDetailImagesAdapter.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        this.holder.goToImageDetail(view);
    }
}
