/*
 * A BaseViewHolder for plain feed rows whose constructor runs ButterKnife binding after the base
 * constructor has set up the holder.
 */
package com.valnoto.movieaddict.modules.homefeed.list;

import android.view.View;

import butterknife.ButterKnife;

import com.valnoto.movieaddict.modules.BaseViewHolder;

public class NormalFeedViewHolder extends BaseViewHolder {
    public NormalFeedViewHolder(View itemView, boolean isEnabled) {
        super(itemView, isEnabled);
        ButterKnife.bind(this, itemView);
    }
}
