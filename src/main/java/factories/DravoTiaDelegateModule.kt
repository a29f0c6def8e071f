/*
 * Hilt module in the singleton component that supplies the story content callbacks and story
 * actions interfaces. It builds each delegate with the shared coroutine scope holder, and the
 * actions delegate also gets the SuspendApi. Neither provider is scoped, so each injection creates
 * a new delegate.
 */
package factories

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.torteria.core_ui.base.CoroutineScopeHolder
import com.torteria.dravotia_ui.content.DravoTiaContentListenerDelegate
import com.torteria.dravotia_ui.content.DravoTiaStoryContentCallbacks
import com.torteria.dravotia_ui.story.DravoTiaItemViewModelDelegate
import com.torteria.dravotia_ui.story.DravoTiaStoryActions
import app.data.SuspendApi

@InstallIn(SingletonComponent::class)
@Module
internal class DravoTiaDelegateModule {

    /**
     * Returns the interface, so consumers never see the concrete listener delegate.
     */
    @Provides
    fun provideContentListenerDelegate(globalCoroutineScope: CoroutineScopeHolder): DravoTiaStoryContentCallbacks =
        DravoTiaContentListenerDelegate(globalCoroutineScope)

    /**
     * Returns the interface type, so callers depend only on DravoTiaStoryActions.
     */
    @Provides
    fun provideItemViewModelDelegate(
        globalCoroutineScope: CoroutineScopeHolder,
        dravoTiaAgreeRepository: SuspendApi
    ): DravoTiaStoryActions = DravoTiaItemViewModelDelegate(
        globalCoroutineScope,
        dravoTiaAgreeRepository
    )
}
