/*
 * ORMLite entity for the "jobs" table, read and written through JobsDaoImpl. Each row gets a
 * generated local _id. Identity for equals and hashCode comes only from externalId, which the
 * table also keeps unique and indexed.
 */
package com.torteria.backoffice.jobs.data;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.torteria.backoffice.data.DatabaseObjectType;
import com.torteria.backoffice.jobs.database.dao.JobsDaoImpl;

import java.io.Serializable;

@DatabaseTable(daoClass = JobsDaoImpl.class, tableName = "jobs")
public class Job implements Serializable {

    /**
     * Pinned so Java serialization does not compute a UID from the class's shape.
     */
    private static final long serialVersionUID = -8721176290565502056L;

    @DatabaseField(generatedId = true)
    int _id;

    @DatabaseField(columnName = "externalId", unique = true, index = true)
    private long externalId;
    @DatabaseField(columnName = "identifier")
    private String identifier;
    @DatabaseField(columnName = "name")
    private String name;
    @DatabaseField(columnName = "location")
    private String location;
    @DatabaseField(columnName = "state")
    private String state;
    @DatabaseField(columnName = "modifiedDate")
    private long modifiedDate;

    @DatabaseField(columnName = "active")
    private boolean active;

    @DatabaseField(columnName = "justApplied")
    private long justApplied;

    @DatabaseField(columnName = "employeeTenantId")
    private String employeeTenantId;

    @DatabaseField(columnName = "vacancyHashCode")
    private String vacancyHashCode;

    /**
     * Every new instance is tagged with DatabaseObjectType.JOB's value, which is stored in the
     * _type column.
     */
    @DatabaseField(columnName = "_type")
    private String _type = DatabaseObjectType.JOB.getValue();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Job job = (Job) o;

        // Two jobs with the same externalId are equal even when their _id or other fields differ.
        return externalId == job.externalId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id the same way Long.hashCode does. For example, externalId 0x100000005
        // gives 0x100000005 ^ 1, whose low 32 bits are 4.
        return (int) (externalId ^ (externalId >>> 32));
    }
}
