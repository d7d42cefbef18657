/*
 * Grid layout that rebuilds its children from a list of gallery images, with one square image view
 * per image, in list order.
 */
package com.valnoto.movieaddict.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.GridLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.response.BlobImage;

import java.util.List;

/**
 * Shows a gallery's images in a grid of square cells.
 */
public class GalleryGridView extends GridLayout {

    public GalleryGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImages(List<BlobImage> images) {
        // Clearing first makes each call replace the grid instead of appending to it, so an empty
        // list leaves the grid empty.
        removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.gallery_grid_image_size);
        for (BlobImage image : images) {
            SimpleDraweeView imageView = new SimpleDraweeView(getContext());
            imageView.setImageURI(Uri.parse(image.getOriginalImageURL()));
            // Width and height both come from the same dimension resource, which keeps every cell
            // square.
            addView(imageView, size, size);
        }
    }
}
