/*
 * Maps a scorecard to the interview_scorecards table, found by its indexed, required jobXId. Its
 * criteria have no rows of their own: the nested Criteria object, with its list of
 * ScorecardCriterion items, is serialized into one column.
 */
package com.torteria.backoffice.interviews.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(tableName = "interview_scorecards")
public class Scorecard {
    @DatabaseField(generatedId = true)
    private int _id;
    @DatabaseField(canBeNull = false, columnName = "jobXId", index = true)
    private String jobXId;
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private Criteria criteria;
    @DatabaseField(columnName = "employeeTenantId")
    private String employeeTenantId;

    public Scorecard() {
        super();
    }

    public Criteria getCriteria() {
        return criteria;
    }

    public String getJobXId() {
        return jobXId;
    }

    public void setCriteria(Criteria criteria) {
        this.criteria = criteria;
    }

    public void setEmployeeTenantId(String employeeTenantId) {
        this.employeeTenantId = employeeTenantId;
    }

    public void setJobXId(String jobXId) {
        this.jobXId = jobXId;
    }

    /**
     * Written with Java serialization, so the items list must be a serializable list
     * implementation and every element must be serializable, or saving throws. The fixed
     * serialVersionUID keeps stored rows readable across compatible changes.
     */
    public static class Criteria implements Serializable {
        private static final long serialVersionUID = 2315200657080334323L;
        private List<ScorecardCriterion> items;

        public List getItems() {
            return items;
        }

        public void setItems(List<ScorecardCriterion> items) {
            this.items = items;
        }
    }
}
