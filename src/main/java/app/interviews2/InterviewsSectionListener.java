/*
 * Callback through which a section reports the option a user picked, as an integer id.
 */
package app.interviews2;

public interface InterviewsSectionListener {
    void onOptionSelected(int optionId);
}
