/*
 * Declares an injection entry point that fills a detail activity's dependencies and returns it.
 */
package com.valnoto.movieaddict.modules;

public interface DetailActivityInjector{

  DetailActivity inject(DetailActivity activity);
}
