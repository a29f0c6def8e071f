package app.applications2;

import com.torteria.database_hiring.entity.applications.CandidateApplicationEntity;

import kotlin.coroutines.Continuation;

/**
 * Each method takes a Kotlin Continuation last and returns Object, so it is called as a suspend
 * function.
 */
public interface ApplicationDao {
    Object deleteByCandidateAndTenant(String candidateUuid, String employeeTenantId, Continuation continuation);

    Object deleteAll(Continuation continuation);

    Object insert(CandidateApplicationEntity candidateApplicationEntity, Continuation continuation);
}
