package com.valnoto.movieaddict.modules.news;

import android.view.View;

import butterknife.ButterKnife;

import com.valnoto.movieaddict.modules.BaseViewHolder;

/**
 * View holder for one item of the news feed list.
 */
public class NewsFeedViewHolder extends BaseViewHolder {

    /**
     * Binds the annotated views after the base holder is set up with the button flag.
     */
    public NewsFeedViewHolder(View itemView, boolean enabledButtons) {
        super(itemView, enabledButtons);
        ButterKnife.bind(this, itemView);
    }
}
