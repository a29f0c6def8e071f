package com.torteria.forms_ui.form;

/**
 * Generated entry point for Hilt.
 */
public interface FormFragmentGeneratedInjector {
  /**
   * The generated component implements this to fill FormFragment's injected fields.
   */
  void injectFormFragment(FormFragment formFragment);
}
