package ui.click;

import android.view.View;

/**
 * Click listener for the indexed adapted click callback.
 */
public final class IndexedClickListener implements View.OnClickListener {

    /**
     * Handler of click with an index.
     */
    public interface IndexedClickHandler {

        /**
         * @param position  integer representing clicked index
         * @param view      clicked view
         */
        void onIndexClick(int position, View view);
    }

    public final IndexedClickHandler callback;
    public final int position;

    /**
     * Binds a fixed index to a shared handler so one handler can serve several views. The callback
     * must be non-null, because onClick calls it directly.
     */
    public IndexedClickListener(IndexedClickHandler callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onIndexClick(position, view);
    }
}
