package entitymapping;

/**
 * Maps a backend item to the entity that stores it, and a stored entity to the item a screen shows.
 */
public interface EntityMapper {
    Object mapToEntity(String employeeTenantId, Object item);

    Object mapToModel(Object entity);
}
