/*
 * Callbacks for one download's events, which DownloadRegistry dispatches by id.
 */
package download;

public interface DownloadListener {

    public void onStart(int size);

    public void onComplete();

    public void onOpen();

    public void onProgress(int progress);

    public void onError();

    public void onCancel();
}
