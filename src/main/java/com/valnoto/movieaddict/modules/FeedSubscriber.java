/*
 * Handles a single feed result for DetailPresenter and chooses its screen state.
 */
package com.valnoto.movieaddict.modules;

import com.valnoto.movieaddict.data.api.response.Feed;
import com.valnoto.movieaddict.util.NoOpCallback;

import timber.log.Timber;
import retrofit.RetrofitError;

class FeedSubscriber extends NoOpCallback<Feed> {
  final DetailPresenter presenter;
  final Long feedId;

  FeedSubscriber(DetailPresenter presenter, Long feedId) {
    this.presenter = presenter;
    this.feedId = feedId;
  }

  @Override
  public void onNext(Feed feed) {
    // A feed whose id differs from the requested one, e.g. 7 when 42 was asked for, is treated
    // like no feed and resets the screen.
    if(feed != null && feedId.equals(feed.getId())){
      Timber.d(feed.getTitle());
      presenter.showFeed(feed);
    } else {
      Timber.d("Feed null from observer");
      presenter.reset();
    }
  }

  @Override
  public void onError(Throwable e) {
    if(e instanceof RetrofitError){
      RetrofitError retrofitError = (RetrofitError) e;
      // Only an HTTP 404 counts as not found; network errors and other statuses fall through to
      // reset.
      if(retrofitError.getKind() == RetrofitError.Kind.HTTP && retrofitError.getResponse().getStatus() == 404){
        presenter.showError();
        return;
      }
    }
    presenter.reset();
  }

}
