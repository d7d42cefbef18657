/*
 * Row holder for a video feed item that adds no fields of its own; it only binds ButterKnife
 * annotations on top of the base holder.
 */
package com.valnoto.movieaddict.modules.videos.list;

import android.view.View;

import butterknife.ButterKnife;

import com.valnoto.movieaddict.modules.BaseViewHolder;

public class VideoViewHolder extends BaseViewHolder {
    public VideoViewHolder(View rootView, boolean enabled){
        super(rootView, enabled);
        ButterKnife.bind(this, rootView);
    }
}
