/*
 * Assigns the given DataClearer straight to the initializer's dataClearer field, with no null
 * check or copy.
 */
package com.torteria.backoffice.initializers;

import com.torteria.backoffice.DataClearer;

/**
 * Field injection helpers for {@link DataCleanUpInitializer}.
 */
public abstract class DataCleanUpInitializerInjector {

    public static void injectDataClearer(DataCleanUpInitializer instance, DataClearer dataClearer) {
        instance.dataClearer = dataClearer;
    }

}
