/*
 * Base fragment that runs a subclass setup hook at creation and can rebuild its own views.
 */
package com.valnoto.movieaddict.modules;

import android.os.Bundle;

import com.trello.rxlifecycle.components.RxFragment;

public abstract class BaseMvpFragment extends RxFragment {

  protected abstract void initialize();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initialize();
  }


  public void reattach() {
    // Detaching then attaching in one commit recreates the views but keeps this fragment instance.
    getFragmentManager().beginTransaction().detach(this).attach(this).commit();
  }
}
