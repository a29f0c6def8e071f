/*
 * Click listener bound to a fixed position; it forwards each click, with that position and the
 * clicked view, to one shared callback, so many list items can use one handler.
 */
package app.listeners2;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
        public interface OnItemClickCallback {
                void onItemClick(int position, View view);
        }

        public final OnItemClickCallback listener;
        public final int position;

        public IndexedClickListener(OnItemClickCallback listener, int position) {
            this.listener = listener;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(position, view);
        }
}
