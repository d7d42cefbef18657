/*
 * Fills and clears the gallery holder's grid view field for ButterKnife; bind and unbind each run
 * the BaseViewHolder binder first, so base fields are handled before this one.
 */
package com.valnoto.movieaddict.modules.gallery.list;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.modules.BaseViewHolder$$ViewBinder;
import com.valnoto.movieaddict.views.GalleryGridView;

public class GalleryBinder$ViewHolder$$ViewBinder<T extends GalleryBinder.ViewHolder> extends BaseViewHolder$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if gvImageGrid is absent from the inflated layout, and the field
    // description is used in that error.
    view = finder.findRequiredView(source, R.id.gvImageGrid, "field 'galleryGridView'");
    target.galleryGridView = finder.castView(view, R.id.gvImageGrid, "field 'galleryGridView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.galleryGridView = null;
  }
}
