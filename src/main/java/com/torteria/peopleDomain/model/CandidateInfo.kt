/*
 * Holds a candidate's name and three identifiers. Each defaults to a fixed placeholder string that
 * marks it as unset. The hasValid checks treat null, or the placeholder compared ignoring case, as
 * unset. The nested builder gathers values, turns null inputs into placeholders, and build()
 * copies only non-placeholder values onto a fresh default instance. Equality and hashing compare
 * all four fields exactly, letter case included.
 */
package com.torteria.peopleDomain.model

import java.io.Serializable

class CandidateInfo(
    var name: String = INVALID_CANDIDATE_NAME,
    var applicationId: String? = INVALID_APPLICATION_ID,
    var applicationUUID: String? = INVALID_APPLICATION_UUID,
    var candidateUUID: String? = INVALID_CANDIDATE_UUID
) : Serializable {

    /**
     * Null, or the placeholder in any letter case, counts as unset, so "invalid_application_id"
     * also returns false.
     */
    fun hasValidApplicationId() = (applicationId != null && !applicationId.equals(INVALID_APPLICATION_ID, true))
    fun hasValidApplicationUUID() = (applicationUUID != null && !applicationUUID.equals(INVALID_APPLICATION_UUID, true))
    fun hasValidCandidateUUID() = (candidateUUID != null && !candidateUUID.equals(INVALID_CANDIDATE_UUID, true))
    /**
     * Name is non-null, so only the placeholder check applies here.
     */
    fun hasValidName() = !name.equals(INVALID_CANDIDATE_NAME, true)

    class CandidateInfoBuilder(
        var name: String = INVALID_CANDIDATE_NAME,
        var applicationId: String = INVALID_APPLICATION_ID,
        var applicationUUID: String = INVALID_APPLICATION_UUID,
        var candidateUUID: String = INVALID_CANDIDATE_UUID
    ) {

        // Each field is copied only when it differs from its placeholder ignoring case. Otherwise
        // the new instance keeps its own placeholder, so a builder name of
        // "invalid_candidate_name" yields "INVALID_CANDIDATE_NAME".
        fun build() = CandidateInfo().apply {
            if (!this@CandidateInfoBuilder.name.equals(INVALID_CANDIDATE_NAME, true)) {
                name = this@CandidateInfoBuilder.name
            }
            if (!this@CandidateInfoBuilder.applicationId.equals(INVALID_APPLICATION_ID, true)) {
                applicationId = this@CandidateInfoBuilder.applicationId
            }
            if (!this@CandidateInfoBuilder.applicationUUID.equals(INVALID_APPLICATION_UUID, true)) {
                applicationUUID = this@CandidateInfoBuilder.applicationUUID
            }
            if (!this@CandidateInfoBuilder.candidateUUID.equals(INVALID_CANDIDATE_UUID, true)) {
                candidateUUID = this@CandidateInfoBuilder.candidateUUID
            }
        }

        fun withName(name: String) = apply { this.name = name }
        // Null maps to the placeholder, so build() leaves this field at its default.
        fun withApplicationId(applicationId: String?) = apply { this.applicationId = applicationId ?: INVALID_APPLICATION_ID }
        fun withApplicationUUID(applicationUUID: String?) = apply { this.applicationUUID = applicationUUID ?: INVALID_APPLICATION_UUID }
        fun withCandidateUUID(candidateUUID: String?) = apply { this.candidateUUID = candidateUUID ?: INVALID_CANDIDATE_UUID }
    }

    companion object {
        /**
         * Fixed so Java serialization checks this value instead of computing one from the class
         * shape.
         */
        private const val serialVersionUID = 2690866484936119561L

        // Placeholder values marking a field as not set
        private const val INVALID_CANDIDATE_NAME = "INVALID_CANDIDATE_NAME"
        private const val INVALID_APPLICATION_ID = "INVALID_APPLICATION_ID"
        private const val INVALID_APPLICATION_UUID = "INVALID_APPLICATION_UUID"
        private const val INVALID_CANDIDATE_UUID = "INVALID_CANDIDATE_UUID"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CandidateInfo) return false

        if (name != other.name) return false
        if (applicationId != other.applicationId) return false
        if (applicationUUID != other.applicationUUID) return false
        if (candidateUUID != other.candidateUUID) return false

        return true
    }

    /**
     * Combines the same four fields that equals compares, using the usual 31 multiplier with null
     * fields adding 0, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (applicationId?.hashCode() ?: 0)
        result = 31 * result + (applicationUUID?.hashCode() ?: 0)
        result = 31 * result + (candidateUUID?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CandidateInfo(name=$name, applicationId=$applicationId, applicationUUID=$applicationUUID, candidateUUID=$candidateUUID)"
    }
}
