/*
 * Binds a BaseFeedDetailFragment's view fields to the views found in a layout source, and clears
 * them again in unbind. Only tvFeedTitle is looked up as required. Every other view is optional,
 * so a layout may leave it out and its field stays null. Click listeners go on the feed thumbnail
 * and the share button, and only when those views exist.
 */
package com.valnoto.movieaddict.modules;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnoto.movieaddict.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BaseFeedDetailFragment$$ViewBinder<T extends BaseFeedDetailFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.toolbar, null);
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The title is the one required view; a layout without tvFeedTitle makes findRequiredView
    // throw rather than return null.
    view = finder.findRequiredView(source, R.id.tvFeedTitle, "field 'tvFeedTitle'");
    target.tvFeedTitle = finder.castView(view, R.id.tvFeedTitle, "field 'tvFeedTitle'");
    view = finder.findOptionalView(source, R.id.tvFeedDate, null);
    target.tvFeedDate = finder.castView(view, R.id.tvFeedDate, "field 'tvFeedDate'");
    view = finder.findOptionalView(source, R.id.tvFeedDescription, null);
    target.tvFeedDescription = finder.castView(view, R.id.tvFeedDescription, "field 'tvFeedDescription'");
    view = finder.findOptionalView(source, R.id.ivFeedThumbnail, null);
    target.ivFeedThumbnail = finder.castView(view, R.id.ivFeedThumbnail, "field 'ivFeedThumbnail'");
    // Optional lookups may return null, so the thumbnail listener is attached only when the view
    // was found.
    if (view != null) {
      view.setOnClickListener(new ThumbnailClickListener(this, target));
    }
    view = finder.findOptionalView(source, R.id.ivAuthorThumbnail, null);
    target.ivAuthorThumbnail = finder.castView(view, R.id.ivAuthorThumbnail, "field 'ivAuthorThumbnail'");
    view = finder.findOptionalView(source, R.id.tvAuthorName, null);
    target.tvAuthorName = finder.castView(view, R.id.tvAuthorName, "field 'tvAuthorName'");
    // authorLayout is a plain View, so it is stored without a cast.
    target.authorLayout = finder.findOptionalView(source, R.id.authorLayout, null);
    view = finder.findOptionalView(source, R.id.tvFeedType, null);
    target.tvFeedType = finder.castView(view, R.id.tvFeedType, "field 'tvFeedType'");
    // The share button has no field: it is looked up only to attach its listener, so unbind has
    // nothing to clear for it.
    view = finder.findOptionalView(source, R.id.fabShareButton, null);
    if (view != null) {
      view.setOnClickListener(new ShareClickListener(this, target));
    }
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvFeedTitle = null;
    target.tvFeedDate = null;
    target.tvFeedDescription = null;
    target.ivFeedThumbnail = null;
    target.ivAuthorThumbnail = null;
    target.tvAuthorName = null;
    target.authorLayout = null;
    target.tvFeedType = null;
  }
}
