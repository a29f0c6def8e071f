/*
 * Returns a fixed, fully qualified view model class name string used as a key.
 */
package com.torteria.jobs_detail_ui;

public abstract class JobsDetailViewModelClassName {

    public static String viewModelClassName(){
        return "com.torteria.jobs_detail_ui.JobsDetailViewModel";
    }

}
