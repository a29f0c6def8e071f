package com.torteria.dravotia_ui.recipients;

public interface RecipientsBottomSheetInjector {
  /**
   * Cast target of generatedComponent() in the base class. The generated component must implement it.
   */
  void injectRecipientsBottomSheet(DravoTiaRecipientsBottomSheetFragment fragment);
}
