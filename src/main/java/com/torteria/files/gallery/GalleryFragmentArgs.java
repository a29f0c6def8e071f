/*
 * Holds the gallery's required folder path, read from a navigation bundle; only fromBundle creates
 * instances.
 */
package com.torteria.files.gallery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * The argument of the gallery: the folder whose images it shows.
 */
public class GalleryFragmentArgs implements NavArgs {
    private final String path;

    private GalleryFragmentArgs(String path) {
        this.path = path;
    }

    @NonNull
    public static GalleryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(GalleryFragmentArgs.class.getClassLoader());
        String path = bundle.getString("path");
        // A missing key and a key mapped to null both throw here, so getPath never returns null.
        if (path == null) {
            throw new IllegalArgumentException("Required argument \"path\" is missing or null.");
        }
        return new GalleryFragmentArgs(path);
    }

    @NonNull
    public String getPath() {
        return path;
    }
}
