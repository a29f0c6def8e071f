package com.torteria.backoffice;

import components.FragmentComponentEntryPoint;
import app.check.ComponentInterface;

/**
 * Empty abstract type whose subclasses must implement both interfaces.
 */
public abstract class BackOfficeFragmentEntryPoint implements FragmentComponentEntryPoint, ComponentInterface {
}
