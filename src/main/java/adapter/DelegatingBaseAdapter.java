/*
 * Forwards every adapter call, including observer registration and change notices, to one wrapped
 * BaseAdapter, so a subclass overrides only the calls it changes and passes the rest through.
 * Wrappers can be nested, and setListView walks down the chain so each nested wrapper holds the
 * same list view. Because observers are registered on the wrapped adapter, a change notice sent
 * through either the wrapper or the wrapped adapter reaches the list.
 */
package adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * A BaseAdapter that hands every call to the adapter it wraps, and knows the list it is shown in.
 */
public abstract class DelegatingBaseAdapter extends BaseAdapter {

    /**
     * The wrapped adapter; final, so the delegation target is fixed at construction.
     */
    public final BaseAdapter mDelegatingBaseAdapter;

    /**
     * Null until setListView is called; in this class only getListView reads it.
     */
    public AbsListView mListView;

    public DelegatingBaseAdapter(BaseAdapter baseAdapter) {
        mDelegatingBaseAdapter = baseAdapter;
    }

    public void setListView(AbsListView listView) {
        mListView = listView;
        // Recurses only while the wrapped adapter is itself a wrapper; a plain BaseAdapter at the
        // bottom ends the chain.
        if (mDelegatingBaseAdapter instanceof DelegatingBaseAdapter) {
            ((DelegatingBaseAdapter) mDelegatingBaseAdapter).setListView(listView);
        }
    }

    public AbsListView getListView() {
        return mListView;
    }

    public BaseAdapter getDelegate() {
        return mDelegatingBaseAdapter;
    }

    @Override
    public int getCount() {
        return mDelegatingBaseAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return mDelegatingBaseAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return mDelegatingBaseAdapter.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return mDelegatingBaseAdapter.getView(position, convertView, parent);
    }

    @Override
    public boolean hasStableIds() {
        return mDelegatingBaseAdapter.hasStableIds();
    }

    @Override
    public int getViewTypeCount() {
        return mDelegatingBaseAdapter.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return mDelegatingBaseAdapter.getItemViewType(position);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return mDelegatingBaseAdapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return mDelegatingBaseAdapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mDelegatingBaseAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDelegatingBaseAdapter.unregisterDataSetObserver(observer);
    }

    @Override
    public void notifyDataSetChanged() {
        mDelegatingBaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        mDelegatingBaseAdapter.notifyDataSetInvalidated();
    }
}
