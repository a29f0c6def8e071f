package com.torteria.dravotia_ui.scorecard;

public interface ScoreCardBottomSheetInjector {
  /**
   * Cast target of l() in the base class. The generated component must implement it.
   */
  void injectScoreCardBottomSheet(DravoTiaScoreCardBottomSheetFragment fragment);
}
