/*
 * Keeps a static map from id to DownloadTask so that a started download can later be looked up or
 * interrupted by its id.
 */
package download;

import java.util.HashMap;
import java.util.Map;

public abstract class DownloadManager {

    public static Map threads = new HashMap();

    /**
     * A repeated id replaces the map entry; the earlier thread keeps running, but get no longer
     * returns it.
     */
    public static void start(String id, DownloadTask thread) {
        if (threads != null) {
            threads.put(id, thread);
        }
        thread.start();
    }

    public static void interrupt(String id) {
        Thread thread = get(id);
        if (thread != null) {
            thread.interrupt();
        }
    }

    public static DownloadTask get(String id) {
        if (threads != null && threads.containsKey(id)) {
            return (DownloadTask) threads.get(id);
        }
        return null;
    }
}
