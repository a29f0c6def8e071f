package hiring;

import com.torteria.peopleDomain.model.hiring.HiringState;

import kotlin.coroutines.Continuation;

/**
 * All three are suspend functions, so Java sees an Object result.
 */
public interface HiringDataSource {

    Object updateCount(String owner, String id, Integer total, Continuation continuation);

    Object fetchState(String key, Continuation continuation);

    Object updateState(String key, String status, HiringState state, Continuation continuation);

}
