/*
 * Hilt singleton module that provides PreMadeFormStrings by returning the injected
 * AddTaskFormStrings unchanged, so both types resolve to the same instance.
 */
package app.forms2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.cyberio.AddTaskFormStrings
import com.torteria.forms_domain.premadeforms.PreMadeFormStrings

@InstallIn(SingletonComponent::class)
@Module
internal class PremadeFormMapper {
    @Provides
    fun toPremadeForm(platformTranslatedAddTaskLabelSource: AddTaskFormStrings): PreMadeFormStrings =
        platformTranslatedAddTaskLabelSource
}
