package com.torteria.dravotia_ui.detail;

import viewmodels.ViewModelKeyProvider;

import resolvers.ClassNameResolver;

public abstract class DravoTiaStoryDetailViewModelKeyHolder implements ViewModelKeyProvider {
    // Key under which the story detail view model is registered.
    public static String getViewModelKey() {
        // Derived from the class name string, so the key changes whenever that name does.
        return (String) ClassNameResolver.resolve(DravoTiaStoryDetailViewModelName.getViewModelClassName());
    }
}
