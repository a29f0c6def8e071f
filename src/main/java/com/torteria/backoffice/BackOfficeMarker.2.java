package com.torteria.backoffice;

/**
 * Empty and abstract, so it holds no state and cannot be instantiated directly.
 */
public abstract class BackOfficeMarker {}
