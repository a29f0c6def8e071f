/*
 * Supplies a static helper that converts add-task form strings through the given mapper, resolves
 * the result with ClassNameResolver and casts it to PreMadeFormStrings. If the resolved object is
 * of another type, the cast throws ClassCastException.
 */
package app.forms2;

import app.cyberio.AddTaskFormStrings;
import com.torteria.forms_domain.premadeforms.PreMadeFormStrings;
import resolver.ClassNameResolver;
import viewmodel.ViewModelKeyProvider;

public abstract class PremadeFormProvider implements ViewModelKeyProvider {

    public static PreMadeFormStrings resolveForm(final PremadeFormMapper mapper,
                                                 final AddTaskFormStrings taskFormStrings) {
        return (PreMadeFormStrings) ClassNameResolver.resolve(mapper.toPremadeForm(taskFormStrings));
    }
}
