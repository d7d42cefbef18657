/*
 * Forwards a share click from a list item to its view holder's onShareClicked;
 * DebouncingOnClickListener drops rapid repeat taps.
 */
package com.valnoto.movieaddict.modules;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewHolderShareClickListener extends DebouncingOnClickListener {
  final BaseViewHolder$$ViewBinder binder;
  final BaseViewHolder holder;

  ViewHolderShareClickListener(BaseViewHolder$$ViewBinder binder, BaseViewHolder holder) {
    this.binder = binder;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onShareClicked(view);
  }
}
