package com.valnoto.movieaddict.modules.reviews.list;

/**
 * Component that injects a reviews list fragment.
 */
public interface ReviewsComponent {
    /**
     * Fills the fragment's injected fields and returns the same fragment.
     */
    ReviewsListFragment inject(ReviewsListFragment fragment);
}
