// Stand-in for Google Play services' app-indexing Action: built and handed to AppIndex, which ignores it.
package com.google.android.gms.appindexing;

public class Action {
  public static final String STATUS_TYPE_COMPLETED = "http://schema.org/CompletedActionStatus";

  public static class Builder {
    public Builder(String actionType) {
    }

    public Builder setObject(Thing thing) {
      return this;
    }

    public Builder setActionStatus(String actionStatus) {
      return this;
    }

    /**
     * Every setting above is dropped; the Action is empty.
     */
    public Action build() {
      return new Action();
    }
  }
}
