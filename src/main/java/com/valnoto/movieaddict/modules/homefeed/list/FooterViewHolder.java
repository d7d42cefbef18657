package com.valnoto.movieaddict.modules.homefeed.list;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Footer row that fills the full width of a staggered grid.
 */
public class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(View view) {
        super(view);
        // A wrapped height, not the list's, keeps the last rows in view when a page is appended.
        StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full span keeps the footer on its own row across every column.
        layoutParams.setFullSpan(true);
        // The footer starts hidden until something makes it visible.
        view.setVisibility(View.GONE);
        view.setLayoutParams(layoutParams);
    }
}
