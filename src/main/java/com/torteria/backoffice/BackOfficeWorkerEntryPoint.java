package com.torteria.backoffice;

import components.WorkerComponentEntryPoint;
import factories.WorkerFactories;
import app.check.ComponentInterface;

/**
 * Empty abstract type. Subclasses must implement the worker component and factory interfaces
 * together.
 */
public abstract class BackOfficeWorkerEntryPoint implements WorkerComponentEntryPoint, WorkerFactories.EntryPoint, ComponentInterface {
}
