// Stand-in for support-v13's FragmentStatePagerAdapter (not served), written on PagerAdapter.
package android.support.v13.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class FragmentStatePagerAdapter extends PagerAdapter {
  private final FragmentManager fragmentManager;
  private final ArrayList<Fragment> fragments = new ArrayList<>();
  private ArrayList<Fragment.SavedState> savedStates = new ArrayList<>();
  private FragmentTransaction transaction;
  private Fragment primaryItem;

  public FragmentStatePagerAdapter(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  /** The fragment for a page. */
  public abstract Fragment getItem(int position);

  @Override public Object instantiateItem(ViewGroup container, int position) {
    if (fragments.size() > position && fragments.get(position) != null) {
      return fragments.get(position);
    }
    if (transaction == null) {
      transaction = fragmentManager.beginTransaction();
    }
    Fragment fragment = getItem(position);
    if (savedStates.size() > position && savedStates.get(position) != null) {
      fragment.setInitialSavedState(savedStates.get(position));
    }
    while (fragments.size() <= position) {
      fragments.add(null);
    }
    fragment.setMenuVisibility(false);
    fragment.setUserVisibleHint(false);
    fragments.set(position, fragment);
    transaction.add(container.getId(), fragment);
    return fragment;
  }

  /** Removes the page's fragment, keeping its state for when the page comes back. */
  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    Fragment fragment = (Fragment) object;
    if (transaction == null) {
      transaction = fragmentManager.beginTransaction();
    }
    while (savedStates.size() <= position) {
      savedStates.add(null);
    }
    savedStates.set(position, fragment.isAdded() ? fragmentManager.saveFragmentInstanceState(fragment) : null);
    fragments.set(position, null);
    transaction.remove(fragment);
  }

  /** Makes the shown page's fragment the one with menu and user-visible hint. */
  @Override public void setPrimaryItem(ViewGroup container, int position, Object object) {
    Fragment fragment = (Fragment) object;
    if (fragment != primaryItem) {
      if (primaryItem != null) {
        primaryItem.setMenuVisibility(false);
        primaryItem.setUserVisibleHint(false);
      }
      if (fragment != null) {
        fragment.setMenuVisibility(true);
        fragment.setUserVisibleHint(true);
      }
      primaryItem = fragment;
    }
  }

  @Override public void finishUpdate(ViewGroup container) {
    if (transaction != null) {
      transaction.commitAllowingStateLoss();
      transaction = null;
      fragmentManager.executePendingTransactions();
    }
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return ((Fragment) object).getView() == view;
  }

  /**
   * Always returns a Bundle, even when there is nothing to save. The support library's adapter
   * returns null in that case.
   */
  @Override public Parcelable saveState() {
    Bundle state = new Bundle();
    state.putParcelableArrayList("states", savedStates);
    for (int i = 0; i < fragments.size(); i++) {
      Fragment fragment = fragments.get(i);
      if (fragment != null && fragment.isAdded()) {
        fragmentManager.putFragment(state, "f" + i, fragment);
      }
    }
    return state;
  }

  /**
   * Expects a non-null Bundle and a fragment for every "f" key. The support library's adapter
   * ignores a null state and skips, with a logged warning, a key whose fragment it can't find.
   */
  @Override public void restoreState(Parcelable state, ClassLoader loader) {
    Bundle bundle = (Bundle) state;
    bundle.setClassLoader(loader);
    savedStates = bundle.getParcelableArrayList("states");
    fragments.clear();
    for (String key : bundle.keySet()) {
      if (key.startsWith("f")) {
        int index = Integer.parseInt(key.substring(1));
        while (fragments.size() <= index) {
          fragments.add(null);
        }
        Fragment fragment = fragmentManager.getFragment(bundle, key);
        fragment.setMenuVisibility(false);
        fragments.set(index, fragment);
      }
    }
  }
}
