/*
 * Two job screening configuration element kinds; allTypes returns a new array of both, in
 * declaration order, on each call.
 */
package com.torteria.backoffice.actioncenter.configuration.view;

public enum JobScreeningConfigurationElementType {

    HIRING_STATE,
    HIRING_STEP;

    public static JobScreeningConfigurationElementType[] allTypes() {
        return new JobScreeningConfigurationElementType[] {
            HIRING_STATE, HIRING_STEP
        };
    }
}
