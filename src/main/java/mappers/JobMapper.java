package mappers;

import app.model.job.JobDetailsModel;

import com.torteria.backoffice.jobs.data.JobDetails;
import com.torteria.mobster.model.GetJob;

import java.util.List;
import java.util.Map;

/**
 * Job details between the service's GetJob, the JobDetailsModel the fetcher hands on and the
 * JobDetails row that the cache stores and the callers read.
 */
public final class JobMapper {

    private JobMapper() {
    }

    /**
     * The service's job as a JobDetailsModel; a missing posted flag reads as false.
     */
    public static JobDetailsModel map(GetJob job) {
        JobDetailsModel model = new JobDetailsModel();
        model.setExternalId(job.getExternalId());
        model.setName(job.getName());
        model.setIdentifier(job.getIdentifier());
        model.setVacancyHashCode(job.getVacancyHashCode());
        model.setJobState(job.getJobState());
        model.setPosted(Boolean.TRUE.equals(job.getPosted()));
        model.setLocationString(job.getLocationString());
        model.setApplyUrl(job.getApplyUrl());
        model.setPermissions(job.getPermissions());
        return model;
    }

    /**
     * The model as the row cached for the tenant companyIdentifier.
     */
    @SuppressWarnings("unchecked")
    public static JobDetails toJobDetails(JobDetailsModel model, String companyIdentifier) {
        JobDetails details = new JobDetails();
        details.employeeTenantId = companyIdentifier;
        details.externalId = model.getExternalId();
        details.vacancyHashCode = model.getVacancyHashCode();
        details.identifier = model.getIdentifier();
        details.name = model.getName();
        details.jobState = model.getJobState();
        details.posted = model.isPosted();
        details.locationString = model.getLocationString();
        details.applyUrl = model.getApplyUrl();
        details.referralsUrl = model.getReferralsUrl();
        JobDetailsModel.Location location = model.getLocation();
        if (location != null) {
            details.country = location.getCountry();
            details.city = location.getCity();
            details.regionAbbr = location.getRegion();
        }
        details._permissions = new JobDetails.Permissions();
        details._permissions._permissions = (List<String>) model.getPermissions();
        details.customHiringSteps = new JobDetails.CustomHiringSteps();
        details.customHiringSteps.customHiringSteps = (Map<String, List<String>>) model.getCustomHiringSteps();
        JobDetailsModel.Counters counters = model.getCounters();
        if (counters != null) {
            details.newStateCounter = counters.getPending();
            details.leadStateCounter = counters.getSourced();
            details.inProgressStateCounter = counters.getScreened();
            details.interviewStateCounter = counters.getInterviewed();
            details.offerStateCounter = counters.getOffered();
            details.hiredStateCounter = counters.getHired();
            details.refusedStateCounter = counters.getRejected();
            details.withdrawnStateCounter = counters.getWithdrawn();
        }
        return details;
    }

    /**
     * The cached row is handed on as it is: callers read the JobDetails itself.
     */
    public static JobDetails fromJobDetails(JobDetails jobDetails) {
        return jobDetails;
    }
}
