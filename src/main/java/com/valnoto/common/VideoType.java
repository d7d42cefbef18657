/*
 * Video categories, each with an upper-case display label and a title-case menu label, both set in
 * the static block.
 */
package com.valnoto.common;

public enum VideoType {
  SHORT_FILM,TRAILER,TEASER,MASH_UP,PROMO,OTHERS;

  private String displayName;

  static {
    SHORT_FILM.displayName = "SHORT FILM";
    TRAILER.displayName = "TRAILER";
    TEASER.displayName = "TEASER";
    MASH_UP.displayName = "MASH UPS";
    PROMO.displayName = "PROMOS";
    // OTHERS labels as VIDEO but is listed as Others in menus.
    OTHERS.displayName = "VIDEO";

    SHORT_FILM.menuName = "Short Films";
    TRAILER.menuName = "Trailers";
    TEASER.menuName = "Teasers";
    MASH_UP.menuName = "Mashups";
    PROMO.menuName = "Promos";
    OTHERS.menuName = "Others";
  }


  public String getDisplayName() {
    return this.displayName;
  }

  public String getMenuName() {
    return menuName;
  }

  private String menuName;
}
