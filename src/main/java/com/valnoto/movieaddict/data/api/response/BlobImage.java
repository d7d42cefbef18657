/*
 * Image metadata read from the API's JSON: where the full image is stored and its size in pixels.
 */
package com.valnoto.movieaddict.data.api.response;

/** A stored image with its size. */
public class BlobImage {
  private String originalImageURL;
  /**
   * Primitive ints, so both sizes stay 0 when the JSON omits them.
   */
  private int imageWidth;
  private int imageHeight;

  public String getOriginalImageURL() {
    return originalImageURL;
  }

  public int getImageWidth() {
    return imageWidth;
  }

  public int getImageHeight() {
    return imageHeight;
  }
}
