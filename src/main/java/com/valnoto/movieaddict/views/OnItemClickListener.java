package com.valnoto.movieaddict.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Hears taps on a RecyclerView's rows, with the row's adapter position.
 */
public interface OnItemClickListener {
    /**
     * position may be -1 when the row's adapter position is not known.
     */
    void onItemClick(RecyclerView recyclerView, int position, View v);
}
