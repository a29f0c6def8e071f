/*
 * Empty subclass that behaves the same as RateActivity under its own class name.
 */
package com.torteria.backoffice.rating.ui;

public class RateActivity4 extends RateActivity {

}
