/*
 * Row holder for an upcoming release that adds a release-date TextView, bound by ButterKnife in
 * the constructor, to the fields of the base holder.
 */
package com.valnoto.movieaddict.modules.upcomingreleases.list;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.modules.BaseViewHolder;

public class UpcomingReleasesBinder$ViewHolder extends BaseViewHolder {
    @Bind(R.id.tvFeedReleaseDate) TextView tvFeedReleaseDate;
    public UpcomingReleasesBinder$ViewHolder(View rootView, boolean enabled) {
        super(rootView, enabled);
        ButterKnife.bind(this, rootView);
    }
    public void setReleaseDate(String releaseDate){
        // A null date clears the text, so a recycled row shows no older item's date.
        if (releaseDate != null && tvFeedReleaseDate != null){
            // The date string is parsed as HTML, so any markup in it is rendered rather than shown
            // literally.
            tvFeedReleaseDate.setText(Html.fromHtml(releaseDate));
        } else if (tvFeedReleaseDate != null) {
            tvFeedReleaseDate.setText(null);
        }
    }

}
