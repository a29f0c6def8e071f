package data.service;

import kotlin.coroutines.Continuation;

public interface TransferService {
  Object fetchTransferStatus(String transferId, Continuation continuation);

  /**
   * The listener receives progress events during the call. The Continuation receives the call's
   * outcome.
   */
  Object downloadWithProgress(String transferId, TransferListener callback, Continuation continuation);
}
