/*
 * Builds the CandidateUseCase over a HiringDataSource via PeopleDataFactory.
 */
package app.people;

import com.torteria.peopleDomain.usecase.CandidateUseCase;
import hiring.HiringDataSource;

public abstract class UseCaseModule implements dagger.internal.Factory {

    public static CandidateUseCase provideUseCase(final PeopleDataFactory dataFactory, final HiringDataSource dataSource){
        // Dagger's checkNotNullFromProvides throws NullPointerException if the factory returns
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(dataFactory.createUseCase(dataSource));
    }
}
