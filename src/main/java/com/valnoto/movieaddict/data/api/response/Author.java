package com.valnoto.movieaddict.data.api.response;

/** The writer of a feed. */
public class Author {
  /**
   * Set by Gson from the response; either field stays null when absent.
   */
  private String name;
  private String thumbnailURL;

  public String getName() {
    return name;
  }

  public String getThumbnailURL() {
    return thumbnailURL;
  }
}
