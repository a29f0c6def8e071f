/*
 * Callback that receives either a result object or an integer error code.
 */
package backoffice.callback;

public interface ResultListener {

  void onSuccess(Object result);

  void onErrorCode(int errorCode);
}
