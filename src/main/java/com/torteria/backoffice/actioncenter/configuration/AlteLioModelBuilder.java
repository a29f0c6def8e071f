/*
 * Fluent builder that collects the three stage lists and copies their references into a new
 * AlteLioModel when build() runs.
 */
package com.torteria.backoffice.actioncenter.configuration;

import java.util.List;

public class AlteLioModelBuilder
{
    public List inProgressSteps;
    public List interviewSteps;
    public List offerSteps;

    public static AlteLioModelBuilder builder()
    {
        return new AlteLioModelBuilder();
    }

    /**
     * Any list that was never set stays null in the model; each call creates a new model from the
     * builder's current fields.
     */
    public AlteLioModel build()
    {
        AlteLioModel alteLioModel=new AlteLioModel();
        alteLioModel.setInProgress(this.inProgressSteps);
        alteLioModel.setInterview(this.interviewSteps);
        alteLioModel.setOffer(this.offerSteps);
        return alteLioModel;
    }

    /**
     * Returns this so the setters can be chained; calling a setter again replaces the earlier
     * list.
     */
    public AlteLioModelBuilder setInProgressSteps(List inProgressSteps)
    {
        this.inProgressSteps=inProgressSteps;
        return this;
    }

    public AlteLioModelBuilder setInterviewSteps(List interviewSteps)
    {
        this.interviewSteps=interviewSteps;
        return this;
    }

    public AlteLioModelBuilder setOfferSteps(List offerSteps)
    {
        this.offerSteps=offerSteps;
        return this;
    }
}
