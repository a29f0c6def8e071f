package app.consent;

import com.torteria.consent.consentDomain.model.ConsentAttribute;

import kotlin.coroutines.Continuation;

/**
 * Each operation takes a Kotlin Continuation and hands its result back as Object.
 */
public interface ConsentRepository {
    Object saveConsent(ConsentAttribute attribute, Continuation continuation);

    Object fetchConsents(Continuation continuation);

    Object clearConsents(Continuation continuation);

    Object syncConsents(Continuation continuation);
}
