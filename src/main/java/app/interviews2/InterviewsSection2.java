/*
 * Passes the interview type and raw item list unchanged to InterviewsSection's two-argument
 * constructor.
 */
package app.interviews2;

import java.util.List;

public class InterviewsSection2 extends InterviewsSection {
    public InterviewsSection2(int interviewType, List interviewItemsList) {
        super(interviewType, interviewItemsList);
    }
}
