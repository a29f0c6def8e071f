package com.torteria.files.gallery;

/**
 * Injection entry point for GalleryFragment.
 */
public interface GalleryFragmentInjector {
    void inject(GalleryFragment fragment);
}
