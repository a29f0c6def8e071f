/*
 * Holds integer layout resource ids for the jobs detail module, used as keys by
 * DataBinderMapperImpl.
 */
package com.torteria.jobs_detail_ui;

public abstract class JobsDetailLayouts {
    public static int activity_hiring_job_detail = 2131492900;
    public static int adapter_jobs_counter_item = 2131492949;
    public static int fragment_hiring_jobs_detail_fragment = 2131493059;
    /**
     * This layout, job_status_tile_icon and job_status_tile_text have no entry in layoutIds, so
     * getDataBinder returns null for them.
     */
    public static int fragment_job_details_header = 2131493065;
    public static int hiring_jobs_detail_header = 2131493100;
    public static int hiring_view_no_data_retry = 2131493104;
    public static int job_status_tile_icon = 2131493121;
    public static int job_status_tile_text = 2131493122;
}
