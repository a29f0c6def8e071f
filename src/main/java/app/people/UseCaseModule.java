package app.people;

import com.torteria.peopleDomain.usecase.CandidateUseCase;
import hiring.HiringDataSource;
import provider.ViewModelKeyProvider;
import util.ClassNameResolver;

public abstract class UseCaseModule implements ViewModelKeyProvider {

    public static CandidateUseCase provideUseCase(final PeopleDataFactory dataFactory, final HiringDataSource dataSource){
        return ClassNameResolver.checkNotNull(dataFactory.createUseCase(dataSource));
    }
}
