package mapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Applies a LocalizedMapper to every element of a collection; a null collection maps to an empty list.
 */
public abstract class LocalizedMappers {

    public static List mapAll(LocalizedMapper mapper, String language, Collection sources) {
        List targets = new ArrayList();
        if (sources != null) {
            for (Object source : sources) {
                targets.add(mapper.map(language, source));
            }
        }
        return targets;
    }
}
