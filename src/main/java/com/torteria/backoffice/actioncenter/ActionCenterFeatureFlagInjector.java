/*
 * Assigns the given AppFeatureFlag to the target fragment's appFeatures field, with no null check
 * or other logic.
 */
package com.torteria.backoffice.actioncenter;

import com.torteria.appFeatureFlagDomain.usecase.AppFeatureFlag;

public abstract class ActionCenterFeatureFlagInjector
{
    public static void injectFeatureFlag(ActionCenterFragment3 target,AppFeatureFlag appFeatures) {
        target.appFeatures = appFeatures;
    }
}
