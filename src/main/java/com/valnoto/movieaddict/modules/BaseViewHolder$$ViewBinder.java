/*
 * Binds a BaseViewHolder's fields from an item layout. The thumbnail and date are optional. The
 * title, type label and share button are required, so a layout missing any of them makes binding
 * throw. The share button gets a click listener, and unbind nulls all five fields.
 */
package com.valnoto.movieaddict.modules;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnoto.movieaddict.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BaseViewHolder$$ViewBinder<T extends BaseViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // An item layout without a thumbnail leaves ivFeedThumbnail null.
    view = finder.findOptionalView(source, R.id.ivFeedThumbnail, null);
    target.ivFeedThumbnail = finder.castView(view, R.id.ivFeedThumbnail, "field 'ivFeedThumbnail'");
    view = finder.findRequiredView(source, R.id.tvFeedTitle, "field 'tvFeedTitle'");
    target.tvFeedTitle = finder.castView(view, R.id.tvFeedTitle, "field 'tvFeedTitle'");
    view = finder.findOptionalView(source, R.id.tvFeedDate, null);
    target.tvFeedDate = finder.castView(view, R.id.tvFeedDate, "field 'tvFeedDate'");
    view = finder.findRequiredView(source, R.id.tvFeedType, "field 'tvFeedType'");
    target.tvFeedType = finder.castView(view, R.id.tvFeedType, "field 'tvFeedType'");
    view = finder.findRequiredView(source, R.id.bShareButton, "field 'bShareButton' and method 'onShareClicked'");
    target.bShareButton = finder.castView(view, R.id.bShareButton, "field 'bShareButton'");
    // The share button is required, so its listener is attached without a null check.
    view.setOnClickListener(new ViewHolderShareClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.ivFeedThumbnail = null;
    target.tvFeedTitle = null;
    target.tvFeedDate = null;
    target.tvFeedType = null;
    target.bShareButton = null;
  }
}
