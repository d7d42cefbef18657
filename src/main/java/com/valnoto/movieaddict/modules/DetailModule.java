/*
 * Holds the detail activity and builds a presenter that uses it as its view, together with the
 * given feed manager.
 */
package com.valnoto.movieaddict.modules;

import com.valnoto.movieaddict.data.api.feed.FeedManager;

public class DetailModule {

  private DetailActivity activity;

  public DetailModule(DetailActivity activity){
    this.activity = activity;
  }

  DetailPresenter createPresenter(FeedManager feedManager){
    return new DetailPresenter(activity, feedManager);
  }
}
