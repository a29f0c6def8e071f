/*
 * Abstract Room database for the hiring app with one abstract getter per DAO, covering analytics
 * events and their metadata, approvals, applications, candidates, DravoTia stories and job
 * filters, which a concrete subclass must supply. Its nested Callback hands each database handle
 * it receives to a static helper.
 */
package com.torteria.hiring.database;

import androidx.room.RoomDatabase;

import com.torteria.hiring.database.dao.jobs.JobsFilterDao;

import f2.g_2;

public abstract class HiringDatabase extends RoomDatabase {
    public abstract metadata.AnalyticsEventMetadataDao getAnalyticsEventMetadataDao();

    public abstract approval.ApprovalDao getApprovalDao();

    public abstract analytics.AnalyticsEventDao getAnalyticsEventDao();

    public abstract application.ApplicationDao getApplicationDao();

    public abstract candidate.CandidateDao getCandidateDao();

    public abstract dravotia.DravoTiaStoryDao getDravoTiaStoryDao();

    public abstract JobsFilterDao getJobsFilterDao();

    public static final class Callback implements a2.b_2 {
        @Override
        public void a(g_2 db) {
            a2.a_2.a(this, db);
        }
    }

}
