/*
 * Implemented by fragments that receive MainActivity's search query and its clear signal.
 */
package com.valnoto.movieaddict.modules;

public interface SearchableFragment {

	void search(String query);

	void clearSearch();
}
