package mapping;

/**
 * Maps a backend object to the app's, with the language it is shown in, and back.
 */
public interface LocalizedMapper {
    Object map(String language, Object source);

    Object mapBack(Object target);
}
