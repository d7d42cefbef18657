/*
 * Declares the injection entry point that fills an UpcomingReleasesFragment's fields and returns
 * the fragment.
 */
package com.valnoto.movieaddict.modules.upcomingreleases.list;

public interface UpcomingReleasesComponent {
    UpcomingReleasesFragment inject(UpcomingReleasesFragment fragment);

}
