package com.valnoto.movieaddict.modules.homefeed.detail;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.valnoto.movieaddict.R;
import com.valnoto.movieaddict.data.api.response.BlobImage;
import com.valnoto.movieaddict.modules.BaseFeedDetailFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import timber.log.Timber;

/**
 * Full image of a feed, or image "imageIndex" of its image list, with a download button.
 */
public class ImageDetailFragment extends BaseFeedDetailFragment {

    private BlobImage image;

    @Override
    public void showFeed() {
        // Defaults to -1 when the argument is absent, which selects the feed's main image instead
        // of an entry from its list.
        int imageIndex = getArguments().getInt("imageIndex", -1);
        // A non-negative index must fall within the image list, or get throws
        // IndexOutOfBoundsException.
        image = imageIndex >= 0 ? feed.getImageList().get(imageIndex) : feed.getFeedImage();
        ivFeedThumbnail.setImageURI(Uri.parse(image.getOriginalImageURL()));
        bindTitle();
    }

    /**
     * Writing to the shared pictures folder needs WRITE_EXTERNAL_STORAGE; without it only the
     * permission request happens here.
     */
    void onDownloadClicked() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
            downloadImage();
        } else {
            // DetailActivity.onRequestPermissionsResult downloads once request 200 is granted.
            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, 200);
        }
    }

    /**
     * Saves the shown image to the device's pictures, fetched on a background thread.
     */
    public void downloadImage() {
        String url = image.getOriginalImageURL();
        // Named after the URL's last path segment, so two images with the same name overwrite one
        // another.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                Uri.parse(url).getLastPathSegment());
        // The network read runs off the main thread, where Android throws
        // NetworkOnMainThreadException.
        new Thread(() -> {
            // The mkdirs result is ignored; if the folder cannot be made, opening the file throws
            // and the error is logged below.
            file.getParentFile().mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at end of stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // Failures are only logged; the user sees nothing, and a partly written file may
                // remain.
                Timber.e("Image download failed: " + e);
            }
        }).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_detail, container, false);
        ButterKnife.bind(this, view);
        view.findViewById(R.id.btnDownload).setOnClickListener(v -> onDownloadClicked());
        return view;
    }
}
