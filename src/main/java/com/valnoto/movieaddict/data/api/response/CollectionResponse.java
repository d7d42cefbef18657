package com.valnoto.movieaddict.data.api.response;

import java.util.List;

/** One page of items and the token of the next page. */
public class CollectionResponse<T> {
  /**
   * May be null rather than empty when the response omits it.
   */
  private List<T> items;
  /**
   * Gson leaves it null when the response carries none.
   */
  private String nextPageToken;

  public List<T> getItems() {
    return items;
  }

  public String getNextPageToken() {
    return nextPageToken;
  }
}
