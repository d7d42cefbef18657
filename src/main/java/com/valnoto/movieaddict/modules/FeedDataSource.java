/*
 * Contract for a feed source. loadFeeds emits a page of feeds for an operation, a last feed id and
 * a query; the other methods switch type, refresh, search or cancel.
 */
package com.valnoto.movieaddict.modules;

import com.valnoto.movieaddict.data.api.response.CollectionResponse;
import com.valnoto.movieaddict.data.api.response.Feed;

public interface FeedDataSource {

	rx.Observable<CollectionResponse<Feed>> loadFeeds(final String operation, final Long lastFeedId, final String query);

	void cancelLoading();

	void showFeedType(String operation);

	void refreshFeeds(String operation);

	void setSearchQuery(String query);
}
