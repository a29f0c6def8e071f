/*
 * Declares nothing itself; concrete subclasses must implement everything that both
 * ViewWithFragmentComponent and GeneratedComponent require.
 */
package com.torteria.backoffice;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BackOfficeFragmentEntryPoint implements ViewWithFragmentComponent, GeneratedComponent {
}
