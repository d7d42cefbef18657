// Stand-in for recyclerview-animators' AlphaInAnimationAdapter: wraps the list's adapter and fades rows in as they bind.
// The only served version (1.1.0) has no first-only switch and loses the inner adapter's view types and change notifications.
package jp.wasabeef.recyclerview.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

@SuppressWarnings("unchecked")
public class AlphaInAnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final RecyclerView.Adapter inner;
  private boolean firstOnly = true;
  private int lastPosition = -1;

  public AlphaInAnimationAdapter(RecyclerView.Adapter inner) {
    this.inner = inner;
  }

  /** With firstOnly, a row fades in only the first time its position binds. */
  public void setFirstOnly(boolean firstOnly) {
    this.firstOnly = firstOnly;
  }

  @Override public int getItemCount() {
    return inner.getItemCount();
  }

  @Override public int getItemViewType(int position) {
    return inner.getItemViewType(position);
  }

  @Override public long getItemId(int position) {
    return inner.getItemId(position);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inner.onCreateViewHolder(parent, viewType);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    inner.onBindViewHolder(holder, position);
    if (!firstOnly || position > lastPosition) {
      holder.itemView.setAlpha(0f);
      holder.itemView.animate().alpha(1f).setDuration(300).start();
      lastPosition = position;
    }
  }

  @Override public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
    inner.registerAdapterDataObserver(observer);
  }

  @Override public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
    inner.unregisterAdapterDataObserver(observer);
  }
}
