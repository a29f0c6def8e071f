/*
 * Holds job details as a plain mutable data object, with nested Location, SourcingStats and
 * Counters holders for address parts, sourcing totals and per-stage counts. Every value is
 * reachable both through its public field and through a getter and setter pair, and both routes
 * read and write the same field. Nothing is validated or computed. toString is the only method
 * that combines fields.
 */
package app.model.job;

import java.util.List;
import java.util.Map;

public class JobDetailsModel {
    public String externalId;
    public String name;
    public String identifier;
    public String vacancyHashCode;
    public String jobState;
    public Location location;
    /**
     * posted defaults to false until setPosted is called. Its getter is isPosted.
     */
    public boolean posted;
    public String referralsUrl;
    /**
     * locationString is stored separately from location and is not derived from it, so the two can
     * disagree.
     */
    public String locationString;
    /**
     * sourcingStats holds totals as text while counters holds int counts. The two are independent
     * and not kept in step.
     */
    public SourcingStats sourcingStats;
    /**
     * permissions and customHiringSteps use raw List and Map types, so element types are not
     * checked here and callers must cast what they read.
     */
    public List permissions;
    public Map customHiringSteps;
    public String applyUrl;
    /**
     * counters, like location and sourcingStats, starts as null, so callers must check it before
     * reading nested values.
     */
    public Counters counters;

    public String getApplyUrl() {
        return applyUrl;
    }

    public Counters getCounters() {
        return counters;
    }

    public Map getCustomHiringSteps() {
        return customHiringSteps;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getJobState() {
        return jobState;
    }

    public Location getLocation() {
        return location;
    }

    public String getLocationString() {
        return locationString;
    }

    public String getName() {
        return name;
    }

    public List getPermissions() {
        return permissions;
    }

    public String getReferralsUrl() {
        return referralsUrl;
    }

    public SourcingStats getSourcingStats() {
        return sourcingStats;
    }

    public String getVacancyHashCode() {
        return vacancyHashCode;
    }

    public boolean isPosted() {
        return posted;
    }

    /**
     * Setters store the reference given, including null, without copying or checking it.
     */
    public void setApplyUrl(String mApplyUrl) {
        this.applyUrl = mApplyUrl;
    }

    public void setCounters(Counters mCounters) {
        this.counters = mCounters;
    }

    public void setCustomHiringSteps(Map mCustomHiringSteps) {
        this.customHiringSteps = mCustomHiringSteps;
    }

    public void setExternalId(String mExternalId) {
        this.externalId = mExternalId;
    }

    /**
     * setIdentifier and setExternalId write separate fields. Neither fills the other.
     */
    public void setIdentifier(final String identifier) {
        this.identifier = identifier;
    }

    public void setJobState(String mJobState) {
        this.jobState = mJobState;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setLocationString(String mLocationString) {
        this.locationString = mLocationString;
    }

    public void setName(String mName) {
        this.name = mName;
    }

    /**
     * Stores the passed List itself, so later changes to that list show through getPermissions.
     */
    public void setPermissions(List _permissions) {
        this.permissions = _permissions;
    }

    public void setPosted(boolean posted) {
        this.posted = posted;
    }

    public void setReferralsUrl(String mReferralsUrl) {
        this.referralsUrl = mReferralsUrl;
    }

    public void setSourcingStats(SourcingStats sourcingStats) {
        this.sourcingStats = sourcingStats;
    }

    public void setVacancyHashCode(String vacancyHashCode) {
        this.vacancyHashCode = vacancyHashCode;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of every field. String fields are wrapped in single quotes, and a
        // null prints as the text null inside them, e.g. externalId='null'. Nested objects print
        // through their own toString. permissions is labelled _permissions in the output.
        return "JobDetailsModel{" +
                "externalId='" + externalId + '\'' +
                ", name='" + name + '\'' +
                ", identifier='" + identifier + '\'' +
                ", vacancyHashCode='" + vacancyHashCode + '\'' +
                ", jobState='" + jobState + '\'' +
                ", location=" + location +
                ", posted=" + posted +
                ", referralsUrl='" + referralsUrl + '\'' +
                ", locationString='" + locationString + '\'' +
                ", sourcingStats=" + sourcingStats +
                ", _permissions=" + permissions +
                ", customHiringSteps=" + customHiringSteps +
                ", applyUrl='" + applyUrl + '\'' +
                ", counters=" + counters +
                '}';
    }

    /**
     * Location holds four address parts as strings. It does not override toString, so
     * JobDetailsModel.toString prints it in Object's default class-name-and-hash form.
     */
    public static class Location {
        public String region;
        public String city;
        public String postalCode;
        public String country;

        public String getRegion() {
            return region;
        }

        public String getCity() {
            return city;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getCountry() {
            return country;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public void setCountry(String country) {
            this.country = country;
        }
    }

    /**
     * SourcingStats keeps its three totals as strings, so arithmetic on them needs parsing first.
     * It has no toString override either.
     */
    public static class SourcingStats {
        public String totalApplied;
        public String totalSourced;
        public String totalHired;

        public String getTotalApplied() {
            return totalApplied;
        }

        public String getTotalSourced() {
            return totalSourced;
        }

        public String getTotalHired() {
            return totalHired;
        }

        public void setTotalApplied(String totalApplied) {
            this.totalApplied = totalApplied;
        }

        public void setTotalSourced(String totalSourced) {
            this.totalSourced = totalSourced;
        }

        public void setTotalHired(String totalHired) {
            this.totalHired = totalHired;
        }
    }

    /**
     * Counters keeps nine per-stage counts as ints that start at 0, so an unset stage reads as
     * zero rather than null. No total is stored or computed here.
     */
    public static class Counters {
        public int sourced;
        public int screened;
        public int interviewed;
        public int offered;
        public int hired;
        public int rejected;
        public int withdrawn;
        public int pending;
        public int archived;

        /**
         * Each getter and setter reads or writes only its matching field, so the nine pairs do not
         * affect one another.
         */
        public int getHired() {
            return hired;
        }

        public int getScreened() {
            return screened;
        }

        public int getInterviewed() {
            return interviewed;
        }

        public int getRejected() {
            return rejected;
        }

        public int getSourced() {
            return sourced;
        }

        public int getOffered() {
            return offered;
        }

        public int getPending() {
            return pending;
        }

        public int getArchived() {
            return archived;
        }

        public int getWithdrawn() {
            return withdrawn;
        }

        public void setHired(int hired) {
            this.hired = hired;
        }

        public void setScreened(int screened) {
            this.screened = screened;
        }

        public void setInterviewed(int interviewed) {
            this.interviewed = interviewed;
        }

        public void setRejected(int rejected) {
            this.rejected = rejected;
        }

        public void setSourced(int sourced) {
            this.sourced = sourced;
        }

        public void setOffered(int offered) {
            this.offered = offered;
        }

        public void setPending(int pending) {
            this.pending = pending;
        }

        public void setArchived(int archived) {
            this.archived = archived;
        }

        public void setWithdrawn(int withdrawn) {
            this.withdrawn = withdrawn;
        }
    }
}
