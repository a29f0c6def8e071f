/*
 * Click listener that carries a fixed position and forwards each click, with that position and the
 * clicked view, to an ItemClickListener.
 */
package listeners;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }

    public final ItemClickListener listener;
    public final int position;

    public IndexedClickListener(ItemClickListener listener, int position) {
        super();

        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is the one fixed at construction, so a new listener is needed if the item's
        // index changes.
        listener.onItemClick(position, v);
    }
}
