/*
 * Builds in-memory MatrixCursors for autocomplete from the remote employee, application and job
 * lists. Every row follows the COLUMNS order, fills columns the source lacks with empty strings,
 * and records its kind in the type column. Each method fetches from the repository when called and
 * returns a new cursor. combinedCursor puts employee rows first and then job rows into one cursor.
 */
package autocomplete.cursor

import android.database.Cursor
import android.database.MatrixCursor
import backoffice.api.RemoteApi
import javax.inject.Inject
import com.torteria.autocompleteDomain.content.AutocompleteItemType

class AutocompleteCursors @Inject constructor(private val repository: RemoteApi) {

    fun createEmptyCursor(): Cursor {
        return MatrixCursor(COLUMNS)
    }

    fun employeeCursor(): Cursor {
        val cursor = MatrixCursor(COLUMNS)
        // The row _id counts up from here and is stored as a string. For three employees the rows
        // get "10000", "10001" and "10002".
        var id = 10000L
        repository.listEmployees().forEach {
            cursor.addRow(arrayOf(
                    (id++).toString(),
                    AutocompleteItemType.EMPLOYEE.value,
                    it.id,
                    it.firstName,
                    it.lastName,
                    it.email,
                    "",
                    "",
                    "",
                    it.avatarUrl
            ))}
        return cursor
    }

    fun applicationCursor(): Cursor {
        val cursor = MatrixCursor(COLUMNS)
        // Application rows start their _id at 10000000, away from the employee and job starting
        // values.
        var id = 10000000L
        repository.listApplications().forEach {
            cursor.addRow(arrayOf(
                    (id++).toString(),
                    AutocompleteItemType.APPLICATION.value,
                    it.uuid,
                    it.firstName,
                    it.lastName,
                    "",
                    it.jobLocation,
                    it.refId,
                    it.jobName,
                    it.avatarUrl
            ))
        }
        return cursor
    }

    fun hiringTeamCursor(): Cursor {
        val cursor = MatrixCursor(COLUMNS)
        // Job rows are typed as hiring team and start their _id at 100000.
        var id = 100000L
        repository.listJobs().forEach {
            cursor.addRow(arrayOf(
                    (id++).toString(),
                    AutocompleteItemType.HIRING_TEAM.value,
                    it.xid,
                    "",
                    "",
                    "",
                    it.location,
                    it.identifier,
                    it.name,
                    ""
            ))
        }
        return cursor
    }

    fun combinedCursor(): Cursor {
        val cursor = MatrixCursor(COLUMNS)
        var id = 10000L
        repository.listEmployees().forEach {
            cursor.addRow(arrayOf(
                    (id++).toString(),
                    AutocompleteItemType.EMPLOYEE.value,
                    it.id,
                    it.firstName,
                    it.lastName,
                    it.email,
                    "",
                    "",
                    "",
                    it.avatarUrl
            ))
        }
        // Employee ids start at 10000 and job ids at 100000. The two groups in this cursor
        // therefore get different _id values as long as there are fewer than 90000 employees.
        var jobRowId = 100000L
        repository.listJobs().forEach {
            cursor.addRow(arrayOf(
                    (jobRowId++).toString(),
                    AutocompleteItemType.HIRING_TEAM.value,
                    it.xid,
                    "",
                    "",
                    "",
                    it.location,
                    it.identifier,
                    it.name,
                    ""
            ))
        }
        return cursor
    }

    companion object {
        /**
         * These column names and their order are shared by every cursor here. Each addRow array
         * must list its values in this same order.
         */
        val COLUMNS = arrayOf(
                "_id",
                "type",
                "id",
                "first_name",
                "last_name",
                "email",
                "location",
                "identifier",
                "name",
                "picture"
        )
    }
}
