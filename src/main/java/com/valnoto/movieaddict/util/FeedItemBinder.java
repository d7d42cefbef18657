/*
 * Base for binders that create a RecyclerView view holder of type T and fill it from a Feed item.
 * The protected enabled flag, set at construction, is left for subclasses to consult.
 */
package com.valnoto.movieaddict.util;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.valnoto.movieaddict.data.api.response.Feed;

public abstract class FeedItemBinder<T extends RecyclerView.ViewHolder> {
    protected boolean enabled;

    public FeedItemBinder(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract T createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(T holder, Feed feed);
}
