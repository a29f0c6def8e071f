/*
 * Declares the single method that injects dependencies into the BackOffice application.
 */
package com.torteria.backoffice;

public interface BackOfficeInjector {
    void inject(BackOffice app);
}
