package com.valnoto.movieaddict.modules.reviews.detail;

import com.valnoto.movieaddict.modules.news.detail.NewsDetailFragment;

/**
 * Detail of a review, shown like a news feed.
 */
public class ReviewsDetailFragment extends NewsDetailFragment {
}
