/*
 * Holds one feed as Gson reads it from the API, with a getter for each field and no setters, so
 * the app only reads it after parsing. Fields missing from the JSON stay null. The image detail
 * screen reads feedImage, or an entry of imageList when it is given an index.
 */
package com.valnoto.movieaddict.data.api.response;

import com.valnoto.common.FeedType;
import com.valnoto.common.VideoType;

import java.util.Date;
import java.util.List;

/** One feed item as the API returns it. */
public class Feed {
  /**
   * Boxed, so a missing id stays null; FeedManager calls equals on it, which then throws.
   */
  private Long id;
  private String title;
  private String description;
  private FeedType feedType;
  private VideoType videoType;
  private Date createdAt;
  private BlobImage feedImage;
  /**
   * ImageDetailFragment picks from this list by index, and the gallery detail adapter receives the
   * whole feed.
   */
  private List<BlobImage> imageList;
  private Author author;
  private String shareURL;
  private String formattedReleaseDate;
  private String videoId;

  public Long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public FeedType getFeedType() {
    return feedType;
  }

  public VideoType getVideoType() {
    return videoType;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public BlobImage getFeedImage() {
    return feedImage;
  }

  public List<BlobImage> getImageList() {
    return imageList;
  }

  public Author getAuthor() {
    return author;
  }

  public String getShareURL() {
    return shareURL;
  }

  public String getFormattedReleaseDate() {
    return formattedReleaseDate;
  }

  public String getVideoId() {
    return videoId;
  }
}
