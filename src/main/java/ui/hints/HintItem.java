package ui.hints;

import androidx.annotation.NonNull;

import com.torteria.autocompleteUi.hints.HintElementType;

public interface HintItem {

    String getId();

    String getLabel();

    /**
     * Must not be null. It chooses which view type renders this hint.
     */
    @NonNull
    HintElementType getHintViewType();
}
