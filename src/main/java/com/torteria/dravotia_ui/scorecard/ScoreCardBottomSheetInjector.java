package com.torteria.dravotia_ui.scorecard;

public interface ScoreCardBottomSheetInjector {
  /**
   * Cast target of generatedComponent() in the base class. The generated component must implement it.
   */
  void injectScoreCardBottomSheet(DravoTiaScoreCardBottomSheetFragment fragment);
}
