/*
 * Serializable holder for three lists of hiring steps, one each for the in-progress, interview and
 * offer stages, each step being a key and display name.
 */
package com.torteria.backoffice.actioncenter.configuration;

import java.io.Serializable;
import java.util.List;

/**
 * This is a model class for a hiring process.
 */
public class AlteLioModel implements Serializable
{
    private static final long serialVersionUID=1L;

    /**
     * Gson reads and writes these lists under the JSON keys IN_PROGRESS, INTERVIEW and OFFER,
     * independent of the Java field names.
     */
    @com.google.gson.annotations.SerializedName("IN_PROGRESS")
    private List<LocalizedHiringStepModel> IN_PROGRESS;
    @com.google.gson.annotations.SerializedName("INTERVIEW")
    private List<LocalizedHiringStepModel> INTERVIEW;
    @com.google.gson.annotations.SerializedName("OFFER")
    private List<LocalizedHiringStepModel> OFFER;

    /**
     * Returns the stored list itself as a raw List; it is null if nothing set it.
     */
    public List getInProgress()
    {
        return IN_PROGRESS;
    }

    public List getInterview()
    {
        return INTERVIEW;
    }

    public List getOffer()
    {
        return OFFER;
    }

    /**
     * One step, made of a key and a display name; both are fixed when the object is constructed.
     */
    public static class LocalizedHiringStepModel implements Serializable
    {
        private static final long serialVersionUID=1L;

        @com.google.gson.annotations.SerializedName("key")
        private String key;

        @com.google.gson.annotations.SerializedName("name")
        private String name;

        public LocalizedHiringStepModel(String key,String name)
        {
            this.key=key;
            this.name=name;
        }

        public String getKey()
        {
            return key;
        }

        public String getName()
        {
            return name;
        }
    }

    /**
     * Takes a raw List, so the compiler does not check that the elements are
     * LocalizedHiringStepModel.
     */
    public void setInProgress(List inProgress)
    {
        this.IN_PROGRESS=inProgress;
    }

    public void setInterview(List interview)
    {
        this.INTERVIEW=interview;
    }

    public void setOffer(List offer)
    {
        this.OFFER=offer;
    }
}
