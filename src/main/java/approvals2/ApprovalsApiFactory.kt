/*
 * Gives the singleton graph the approvals HTTP interface, whose implementation the injected
 * Retrofit instance generates.
 */
package approvals2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import approvals.api.ApprovalsApi2
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object ApprovalsApiFactory {
    @Provides
    fun createApprovalsApi(retrofit: Retrofit): ApprovalsApi2 =
        retrofit.create(ApprovalsApi2::class.java)
}
