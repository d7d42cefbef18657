/*
 * Connects an UpcomingReleasesBinder$ViewHolder to its layout through ButterKnife. bind lets the
 * base binder fill the inherited fields first and then looks up the release-date TextView; unbind
 * clears that field after the base unbind has run.
 */
package com.valnoto.movieaddict.modules.upcomingreleases.list;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.modules.BaseViewHolder$$ViewBinder;

public class UpcomingReleasesBinder$ViewHolder$$ViewBinder<T extends UpcomingReleasesBinder$ViewHolder> extends BaseViewHolder$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    // findRequiredView fails when the layout has no view with this id.
    target.tvFeedReleaseDate = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.tvFeedReleaseDate, "field 'tvFeedReleaseDate'"), R.id.tvFeedReleaseDate, "field 'tvFeedReleaseDate'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.tvFeedReleaseDate = null;
  }
}
