/*
 * Routes download events to the listener registered under each id. Each event method looks the
 * listener up with find and does nothing for an unknown id. cancel, complete and fail also remove
 * the entry after notifying, so events that arrive after one of them are dropped unless register
 * is called again.
 */
package download;

import java.util.HashMap;
import java.util.Map;

public class DownloadRegistry {

    public Map tasks = new HashMap();

    public final DownloadListener find(String id) {
        if (tasks != null && tasks.containsKey(id)) {
            return (DownloadListener) tasks.get(id);
        }
        return null;
    }

    // events

    public void open(String id) {
        // open, start and progress leave the registration in place, so later events for the same
        // id still reach the listener.
        DownloadListener listener = find(id);
        if (listener != null) {
            listener.onOpen();
        }
    }

    public void cancel(String id) {
        DownloadListener listener = find(id);
        if (listener != null) {
            listener.onCancel();
            remove(id);
        }
    }

    public void complete(String id) {
        DownloadListener listener = find(id);
        if (listener != null) {
            listener.onComplete();
            remove(id);
        }
    }

    public void fail(String id) {
        DownloadListener listener = find(id);
        if (listener != null) {
            listener.onError();
            remove(id);
        }
    }

    public void start(String id, int size) {
        DownloadListener listener = find(id);
        if (listener != null) {
            listener.onStart(size);
        }
    }

    public void progress(String id, int progress) {
        DownloadListener listener = find(id);
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    // tasks

    public void register(String id, DownloadListener listener) {
        if (tasks != null) {
            tasks.put(id, listener);
        }
    }

    public void remove(String id) {
        if (tasks != null && tasks.containsKey(id)) {
            tasks.remove(id);
        }
    }
}
