/*
 * A single-method contract through which an implementer receives a DravoTiaAgreeViewComponent to
 * inject.
 */
package dravotia;

import com.torteria.dravotia_ui.agree.DravoTiaAgreeViewComponent;

public interface DravoTiaAgreeViewComponentInjector {
  void injectComponent(DravoTiaAgreeViewComponent component);
}
