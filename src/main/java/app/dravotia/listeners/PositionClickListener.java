/*
 * Turns a plain View click into an item-click callback that also carries a position fixed when the
 * listener is built.
 */
package app.dravotia.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final OnItemClickListener listener;
    public final int position;

    public PositionClickListener(OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Sends the position captured at construction, not one looked up at click time.
        listener.onItemClick(position, view);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
