package com.torteria.backoffice.candidates.ui.screen;

/**
 * Marks the constructor of {@link CandidateScreenFragmentArgs} used by its builder.
 */
public abstract class ArgsConstructorMarker {
}
