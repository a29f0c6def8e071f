package data.service;

/**
 * Per-transfer events sent by downloadWithProgress. onRetry is given the attempt number.
 */
public interface TransferListener {
  void onStart();
  void onProgress(int percent);
  void onComplete();
  void onFailure();
  void onCancel();
  void onRetry(int attempt);
}
