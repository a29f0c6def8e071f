/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.torteria.people_ui.details.pager;

public abstract class CandidatePagerModule {
}
