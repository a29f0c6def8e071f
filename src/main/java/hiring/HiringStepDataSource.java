package hiring;

import com.torteria.peopleDomain.model.hiring.details.HiringStepState;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.d_2;

/**
 * Fetches and updates suspend and take a Continuation; the observe methods return d_2 directly.
 */
public interface HiringStepDataSource {

    Object fetchStep(String key, Continuation continuation);

    Object fetchSteps(String key, Continuation continuation);

    /**
     * version is a boxed Long, not a primitive.
     */
    Object updateStepState(String key, HiringStepState state, Long version, Continuation continuation);

    d_2 observeSteps(boolean isActive, String id, String role, List types);

    d_2 observeAll();

    d_2 observeActive(String key, boolean isActive);

    d_2 observeStepsFiltered(String key, boolean isFiltered);

    d_2 observeStepsByType(String number, boolean isIncluded);

}
