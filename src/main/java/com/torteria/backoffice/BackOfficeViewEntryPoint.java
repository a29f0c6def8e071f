package com.torteria.backoffice;

import components.ViewComponentEntryPoint;
import dravotia.DravoTiaAgreeViewComponentInjector;
import app.check.ComponentInterface;

/**
 * Empty abstract type whose subclasses must implement all three interfaces together.
 */
public abstract class BackOfficeViewEntryPoint implements DravoTiaAgreeViewComponentInjector, ViewComponentEntryPoint, ComponentInterface {
}
