/*
 * Creates the list footer row from include_feed_list_footer and keeps the latest footer holder in
 * a public field so other code can reach it. Binding does nothing, since the footer shows no feed
 * data.
 */
package com.valnoto.movieaddict.modules.homefeed.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.util.FeedItemBinder;

public class FooterBinder extends FeedItemBinder<FooterViewHolder> {

    @Override
    public FooterViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.include_feed_list_footer, parent, false);
        // Each call replaces the stored holder, so only the most recently created one is kept.
        this.footerHolder = new FooterViewHolder(view);
        return this.footerHolder;
    }

    @Override
    public void bindViewHolder(FooterViewHolder holder, Feed feed) {
    }

    public FooterBinder(boolean enabled) {
        super(enabled);
    }

    public FooterViewHolder footerHolder;

}
