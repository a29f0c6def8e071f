/*
 * Subclass that adds nothing; it runs exactly as RateActivity under another class name.
 */
package com.torteria.backoffice.rating.ui;

public class RateActivity3 extends RateActivity {
}
