/*
 * Shows a gallery feed: the base class's binders fill title, date and description, and a vertical
 * RecyclerView lists the gallery's images through GalleryDetailImagesAdapter.
 */
package com.valnoto.movieaddict.modules.gallery.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.modules.BaseFeedDetailFragment;

/**
 * Detail of a gallery: title, date, description and its images.
 */
public class GalleryDetailFragment extends BaseFeedDetailFragment {

    /**
     * Set in onCreateView, so showFeed needs the view to exist first or this is still null.
     */
    private RecyclerView rvGalleryImages;

    @Override
    public void showFeed() {
        bindTitle();
        bindDate();
        bindDescription();
        rvGalleryImages.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Gets the whole feed, and a new adapter replaces the old one on each showFeed call.
        rvGalleryImages.setAdapter(new GalleryDetailImagesAdapter(getActivity(), feed));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_detail, container, false);
        ButterKnife.bind(this, view);
        // Looked up by hand, unlike the fields that ButterKnife binds.
        rvGalleryImages = (RecyclerView) view.findViewById(R.id.rvGalleryImages);
        return view;
    }
}
