/*
 * ORMLite entity for the "job_details" table, handled by JobDetailsDaoImpl. It holds a job's
 * descriptive text, location, stats, per-state candidate counters and two serialized objects. A
 * row can be found by externalId or by vacancyHashCode, both indexed, and the DAO lookup also
 * narrows by employeeTenantId.
 */
package com.torteria.backoffice.jobs.data;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.torteria.backoffice.jobs.database.dao.JobDetailsDaoImpl;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@DatabaseTable(daoClass = JobDetailsDaoImpl.class, tableName = "job_details")
public class JobDetails {

    /**
     * Stored whole in one SERIALIZABLE column through Java serialization, so the Map and List
     * instances placed here must themselves be serializable or the write fails.
     */
    public static class CustomHiringSteps implements Serializable {
        public Map<String, List<String>> customHiringSteps;
    }

    /**
     * Likewise written whole, through Java serialization, into the permissions column.
     */
    public static class Permissions implements Serializable {
        public List<String> _permissions;
    }

    /**
     * The generated key lives in a column named job_id. saveJobDetails copies an existing row's
     * value into it, so a save updates that row instead of inserting a new one.
     */
    @DatabaseField(generatedId = true, columnName = "job_id")
    public int _id;

    @DatabaseField(columnName = "employeeTenantId")
    public String employeeTenantId;

    /**
     * Kept as a String here, unlike the long externalId in Job. Because the column is unique, a
     * second row with the same value cannot be inserted.
     */
    @DatabaseField(columnName = "externalId", unique = true, index = true)
    public String externalId;

    /**
     * Indexed because findJobDetails searches this column when it is given a dashed key.
     */
    @DatabaseField(columnName = "vacancyHashCode", index = true)
    public String vacancyHashCode;

    @DatabaseField(columnName = "identifier")
    public String identifier;

    @DatabaseField(columnName = "name")
    public String name;

    @DatabaseField(columnName = "jobState")
    public String jobState;

    @DatabaseField(columnName = "posted")
    public boolean posted;

    /**
     * The three stats fields are kept as text, not as numbers.
     */
    @DatabaseField(columnName = "daysOpenStats")
    public String daysOpenStats;

    @DatabaseField(columnName = "totalSpentStats")
    public String totalSpentStats;

    @DatabaseField(columnName = "candidatesTotalStats")
    public String candidatesTotalStats;

    @DatabaseField(columnName = "countryCode")
    public String countryCode;

    @DatabaseField(columnName = "country")
    public String country;

    @DatabaseField(columnName = "city")
    public String city;

    @DatabaseField(columnName = "regionAbbr")
    public String regionAbbr;

    @DatabaseField(columnName = "locationString")
    public String locationString;

    @DatabaseField(columnName = "applyUrl")
    public String applyUrl;

    @DatabaseField(columnName = "referralsUrl")
    public String referralsUrl;

    @DatabaseField(columnName = "permissions", dataType = DataType.SERIALIZABLE)
    public Permissions _permissions;

    /**
     * One counter per candidate state. Values are stored as given, and nothing here keeps them
     * consistent with each other.
     */
    @DatabaseField(columnName = "newStateCounter")
    public int newStateCounter;

    @DatabaseField(columnName = "leadStateCounter")
    public int leadStateCounter;

    @DatabaseField(columnName = "inProgressStateCounter")
    public int inProgressStateCounter;

    @DatabaseField(columnName = "interviewStateCounter")
    public int interviewStateCounter;

    @DatabaseField(columnName = "offerStateCounter")
    public int offerStateCounter;

    @DatabaseField(columnName = "hiredStateCounter")
    public int hiredStateCounter;

    @DatabaseField(columnName = "refusedStateCounter")
    public int refusedStateCounter;

    @DatabaseField(columnName = "withdrawnStateCounter")
    public int withdrawnStateCounter;

    @DatabaseField(columnName = "transferredStateCounter")
    public int transferredStateCounter;

    @DatabaseField(columnName = "customHiringSteps", dataType = DataType.SERIALIZABLE)
    public CustomHiringSteps customHiringSteps;

}
