package entitymapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Applies an EntityMapper to every element of a collection; a null collection maps to an empty list.
 */
public abstract class EntityMappers {

    public static List mapToEntities(EntityMapper mapper, String employeeTenantId, Collection items) {
        List entities = new ArrayList();
        if (items != null) {
            for (Object item : items) {
                entities.add(mapper.mapToEntity(employeeTenantId, item));
            }
        }
        return entities;
    }

    public static List mapToModels(EntityMapper mapper, Collection entities) {
        List models = new ArrayList();
        if (entities != null) {
            for (Object entity : entities) {
                models.add(mapper.mapToModel(entity));
            }
        }
        return models;
    }
}
