/*
 * Provides the form layer: a Retrofit-generated FormApi, a preferences DataStore qualified as
 * "form", and FormRepositoryImpl exposed as FormService. All are cached in the singleton
 * component.
 */
package di.forms

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.torteria.forms_data.repository.FormRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import formapi.FormApi
import app.forms.FormService
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object FormModule {

    val Context.formDataStore: DataStore<Preferences> by preferencesDataStore(
        name = KEY_FORM_DATA_STORE
    )

    @Singleton
    @Provides
    fun provideFormApi(retrofit: Retrofit): FormApi {
        return retrofit.create(FormApi::class.java)
    }

    @Singleton
    @Provides
    @Named("form")
    fun provideFormDataStore(@ApplicationContext applicationContext: Context): DataStore<Preferences> {
        return applicationContext.formDataStore
    }

    @Singleton
    @Provides
    fun bindFormRepository(formRepositoryImpl: FormRepositoryImpl): FormService {
        return formRepositoryImpl
    }

}

/**
 * Doubles as the DataStore file name, so changing it reads from a new, empty file.
 */
private const val KEY_FORM_DATA_STORE = "FORM_DATA_STORE"
