package hiring;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.d_2;

/**
 * Continuation parameters mark suspend functions; observe methods return d_2 without suspending.
 */
public interface ItemDataSource {

    Object updateItems(String key, List items, Continuation continuation);

    d_2 observeByKey(String id);

    Object saveAll(List items, Continuation continuation);

    d_2 observeFlag(boolean isArchived);
}
