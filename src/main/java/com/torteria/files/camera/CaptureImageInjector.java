package com.torteria.files.camera;

/**
 * The fragment component's part for the camera screen, which this app has no screen for.
 */
public interface CaptureImageInjector {
}
