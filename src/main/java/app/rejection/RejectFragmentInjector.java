/*
 * Called once by RejectFragmentBase.injectFragment to inject a RejectMessageFragment instance.
 */
package app.rejection;

public interface RejectFragmentInjector {
  void injectFragment(RejectMessageFragment rejectMessageFragment);
}
