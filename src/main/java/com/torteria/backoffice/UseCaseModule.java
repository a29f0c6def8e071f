/*
 * Provides a PageLoader that RepositoryModule.INSTANCE builds from the publisher API, run through
 * om.e_2.d and cast.
 */
package com.torteria.backoffice;

import jn.a_2;

import app.api2.PageLoader;

import publisher.PublisherApi;

public abstract class UseCaseModule implements a_2 {
    public static PageLoader provideUseCase(PublisherApi publisherApi) {
        return (PageLoader) om.e_2.d(RepositoryModule.INSTANCE.provideUseCase(publisherApi));
    }
}
