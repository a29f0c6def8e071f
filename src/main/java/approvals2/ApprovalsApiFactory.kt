package approvals2

import approvals.api.ApprovalsApi2
import retrofit2.Retrofit

object ApprovalsApiFactory {
    /**
     * Retrofit builds the implementation from the annotations on ApprovalsApi2.
     */
    fun createApprovalsApi(retrofit: Retrofit): ApprovalsApi2 =
        retrofit.create(ApprovalsApi2::class.java)
}
