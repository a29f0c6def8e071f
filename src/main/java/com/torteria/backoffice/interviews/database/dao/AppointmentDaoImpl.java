/*
 * Deletes appointments through ORMLite, but first removes the interviewer rows whose
 * appointments_id matches each appointment, so single and bulk deletes both clear the child rows
 * before the parent. The interviewer DAO is taken from the DatabaseHelper singleton while this DAO
 * is being built, so that helper must already exist by then.
 */
package com.torteria.backoffice.interviews.database.dao;

import androidx.annotation.Keep;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.torteria.backoffice.data.DatabaseHelper;
import com.torteria.backoffice.interviews.model.Appointment;

import java.sql.SQLException;
import java.util.Collection;

public class AppointmentDaoImpl extends BaseDaoImpl<Appointment, Integer> {

    /**
     * Assigned during construction, right after the superclass constructor runs. As a
     * RuntimeExceptionDao, it raises unchecked exceptions instead of SQLException.
     */
    public RuntimeExceptionDao dao = DatabaseHelper.peekInstance().getInterviewerDao();

    @Keep
    public AppointmentDaoImpl(ConnectionSource connectionSource)
            throws SQLException {
        super(connectionSource, Appointment.class);
    }

    @Keep
    public AppointmentDaoImpl(ConnectionSource connectionSource, DatabaseTableConfig<Appointment> tableConfig)
            throws SQLException {
        super(connectionSource, tableConfig);
    }

    @Override
    public int delete(Appointment data) throws SQLException {
        // Children go first. For appointment id 7 with three interviewers, three interviewer rows
        // are removed, but only the count from super.delete (here 1) is returned.
        deleteByAppointmentId(data.getId());
        return super.delete(data);
    }

    // Removes the interviewers that belong to the given appointment
    public final int deleteByAppointmentId(int appointmentId) throws SQLException {
        DeleteBuilder builder = dao.deleteBuilder();
        builder.where().eq("appointments_id", appointmentId);
        return dao.delete(builder.prepare());
    }

    @Override
    public int delete(Collection data) throws SQLException {
        // The raw collection is cast element by element, and each appointment's interviewers are
        // removed before the single bulk delete of the appointment rows.
        for (Appointment appointment : (Collection<Appointment>) data) {
            deleteByAppointmentId(appointment.getId());
        }
        return super.delete(data);
    }


}
