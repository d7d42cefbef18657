package com.valnoto.movieaddict.modules;

import android.os.Bundle;

import com.b.a.a.a_2;

/**
 * Subclasses set up their state in initialize, which runs right after the superclass onCreate.
 */
public abstract class BaseMvpFragment extends a_2 {

  protected abstract void initialize();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initialize();
  }


  public void reattach() {
    // Detaching and reattaching rebuilds this fragment's view in the same fragment manager.
    getFragmentManager().beginTransaction().detach(this).attach(this).commit();
  }
}
