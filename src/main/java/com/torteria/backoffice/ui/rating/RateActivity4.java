/*
 * Adds nothing to RateActivity; it behaves identically under its own class.
 */
package com.torteria.backoffice.ui.rating;

public class RateActivity4 extends RateActivity {}
