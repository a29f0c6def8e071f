/*
 * Returns the hash UUID of a candidate's only application when no application is selected on the
 * candidate, and null otherwise.
 */
package data.repository;

import applications.domain.CandidateDomainModel;

public abstract class SingleValueExtractor {

    public String getSingleItemValue(final CandidateDomainModel candidate) {
        String singleValue=null;

        // Checking candidate for null before hasNoFilter matters, since hasNoFilter dereferences
        // it. A list of zero or two applications yields null.
        if (candidate != null && hasNoFilter(candidate) && candidate.getAllApplications()!=null) {
            int itemsCount = candidate.getAllApplications().size();
            singleValue = itemsCount == 1 ? candidate.getAllApplications().get(0).getHashCodeUUID() : null;
        }
        return singleValue;
    }

    public final boolean hasNoFilter(final CandidateDomainModel candidate) {
        return candidate.getApplication()==null ||
                candidate.getApplication()!=null && candidate.getApplication().getHashCodeUUID()==null;
    }

}
