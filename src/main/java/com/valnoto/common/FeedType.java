/*
 * Kinds of feed item, each with a display label that the static block sets once all constants
 * exist.
 */
package com.valnoto.common;

/**
 * Type of items in the feed
 */
public enum FeedType {
  NORMAL_FEED,
  NEWS_FEED,
  REVIEW,
  MEME,
  GALLERY,
  VIDEO,
  UPCOMING_RELEASE,
  INVALID;

  private String displayName;

  static {
    // NORMAL_FEED and INVALID get an empty label rather than null.
    NORMAL_FEED.displayName = "";
    NEWS_FEED.displayName = "News";
    REVIEW.displayName = "Review";
    GALLERY.displayName = "Gallery";
    VIDEO.displayName = "Video";
    UPCOMING_RELEASE.displayName = "Upcoming";
    MEME.displayName = "Meme";
    INVALID.displayName = "";
  }


  public String getDisplayName() {
    return this.displayName;
  }
}
