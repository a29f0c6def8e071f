package app.applications2;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Lookups and deletes are scoped by employee tenant id as well as by a uuid.
 */
public interface ApplicationQueries {

    Object deleteByCandidateAndTenant(String candidateUuid, String employeeTenantId, Continuation continuation);

    Object countAll(Continuation continuation);

    Object insertAll(List list, Continuation continuation);

    Object findByUuidAndTenant(String uuid, String employeeTenantId, Continuation continuation);

    Object deleteByUuidAndTenant(String uuid, String employeeTenantId, Continuation continuation);

    Object updateAll(List list, Map map, String employeeTenantId, Continuation continuation);

    /**
     * cacheAll and evictAll are the only methods here without a Continuation, and they return
     * nothing.
     */
    void cacheAll(List list);

    void evictAll(List list);

    Object deleteByIds(List list, Continuation continuation);
}
