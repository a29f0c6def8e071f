package stubs.backend

/** Approvals as the stand-in serves them to both the list (job, kind, actions) and the detail (context, label, steps). */
object ApprovalsSeed {

    fun approval(id: String, status: String, myStatus: String, type: String = "JOB", actions: Boolean = true) = """{
        "id": "$id", "creationDate": 1, "status": "$status", "myStatus": "$myStatus", "type": "$type",
        "kind": "JOB_APPROVAL_PROCESS", "label": "JOB_APPROVAL_PROCESS", "showApprovalActions": $actions,
        "actions": ${if (actions) "[\"APPROVE\", \"REJECT\"]" else "[]"}, "myActions": ${if (actions) "[\"APPROVE\"]" else "[]"},
        "nextStatus": {}, "job": {"jobName": "Baker", "jobLocation": "Porto", "jobReference": "R1", "jobId": "j1"},
        "context": {"job": {"name": "Baker", "location": "Porto", "identifier": "R1", "externalId": "j1", "vacancyHashCode": "v1"}},
        "creator": {"employeeId": "e9", "employeeName": "Eve Ray"},
        "steps": [{"approver": {"employeeId": "u1", "employeeName": "Anna Lee"}, "status": "$myStatus"}], "comments": []}"""

    /** The approver of the steps above, as the stand-in's user. */
    const val USER = """{"login": "anna", "password": "pw", "id": "u1", "name": "Anna Lee"}"""

    fun seed(vararg approvals: String) = """{"users": [$USER], "approvals": [${approvals.joinToString(",")}]}"""

    /** The approvals alone, for a stand-in that has [USER] already. */
    fun approvals(vararg approvals: String) = """{"approvals": [${approvals.joinToString(",")}]}"""
}
