/*
 * Base RecyclerView adapter that holds the feed list plus one footer row after the last feed. Feed
 * rows use their feed type's ordinal as view type, and the footer uses -1. This class only creates
 * and binds the footer, so subclasses supply the holders for feed types. New pages are appended in
 * place, setFeeds replaces the whole list, and the footer is shown or hidden directly on its
 * holder.
 */
package com.valnoto.movieaddict.modules;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.modules.homefeed.list.FooterBinder;
import com.valnoto.movieaddict.modules.homefeed.list.FooterViewHolder;

import java.util.List;

import timber.log.Timber;

public abstract class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	protected List<Feed> feeds;
	protected FooterBinder footer;

	public FeedAdapter(List<Feed> feeds) {
		this.feeds = feeds;
		// footerHolder stays null until the footer row is first created, which is why showFooter
		// and hideFooter check it.
		footer = new FooterBinder(false);
	}

	public Feed getFeedAt(int position) {
		return feeds.get(position);
	}

	public void showFooter() {
		if (footer != null && footer.footerHolder != null) {
			footer.footerHolder.itemView.setVisibility(View.VISIBLE);
		}
	}

	public void appendFeeds(List<Feed> feeds) {
		if (feeds != null && feeds.size() != 0) {
			// The old size is where the footer sat. For example, appending 5 feeds to 10 notifies
			// inserts at positions 10 to 14 and pushes the footer to 15.
			int footerPosition = this.feeds.size();
			// Adds to the stored list in place, so that list must be mutable.
			this.feeds.addAll(feeds);
			notifyItemRangeInserted(footerPosition, feeds.size());
		}
	}

	public void hideFooter() {
		if (footer != null && footer.footerHolder != null) {
			footer.footerHolder.itemView.setVisibility(View.GONE);
		}
	}

	public void setFeeds(List<Feed> feeds) {
		// A null or empty list is ignored, and the current feeds stay on screen.
		if (feeds != null && feeds.size() > 0) {
			this.feeds = feeds;
			notifyDataSetChanged();
		}
	}

	@Override public int getItemCount() {
		// One extra row for the footer: 3 feeds give 4 items, and position 3 is the footer.
		return feeds.size() + 1;
	}

	@Override public int getItemViewType(int position) {
		if (position < feeds.size()) {
			return feeds.get(position).getFeedType().ordinal();
		}
		return -1;
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof FooterViewHolder) {
			footer.bindViewHolder((FooterViewHolder) holder, null);
		}
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		FooterViewHolder holder = null;
		if (viewType == -1) {
			holder = footer.createViewHolder(parent);
		} else {
			// Any non-footer type that reaches this base method gets a null holder.
			Timber.e("No proper view holder found");
		}

		return holder;
	}
}
