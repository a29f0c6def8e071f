/*
 * Single-method callback contract run when a refresh should happen, carrying no data.
 */
package app.callbacks;

public interface RefreshListener {
    void onRefresh();
}
