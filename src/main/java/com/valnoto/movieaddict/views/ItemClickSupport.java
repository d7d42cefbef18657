/*
 * Attaches itself to a RecyclerView when created and makes every row view that gets attached call
 * back into this object. A click is turned into the row's adapter position and passed to the one
 * stored listener.
 */
package com.valnoto.movieaddict.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gives each row of a RecyclerView a click listener that reports the row's adapter position.
 */
public class ItemClickSupport implements RecyclerView.OnChildAttachStateChangeListener, View.OnClickListener {
    private final RecyclerView recyclerView;
    private OnItemClickListener listener;

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(this);
    }

    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        return new ItemClickSupport(recyclerView);
    }

    /**
     * Must be set before the first row click, because onClick calls whatever listener is stored.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The position is looked up at click time, so it follows the adapter even after rows are
        // moved or recycled.
        listener.onItemClick(recyclerView, recyclerView.getChildViewHolder(v).getAdapterPosition(), v);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        view.setOnClickListener(this);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }
}
