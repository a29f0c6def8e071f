/*
 * Performs logout and tells observers through a shared flow when it has finished. logoutUser
 * deletes the push token, resets the network manager, asks the server to destroy the access token
 * if requested, overwrites the stored token, then clears storage and session data and emits true.
 * logoutWithCallback runs that sequence in the app-wide coroutine scope.
 */
package com.torteria.hiring.session

import timber.log.Timber
import result.ApiResult
import app.callbacks.FlowProvider
import com.torteria.backoffice.AppCoroutineScope
import com.torteria.backoffice.DataClearer
import com.torteria.backoffice.model.AuthToken
import com.torteria.backoffice.utils.TokenStore
import java.io.IOException
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger
import logout.LogoutApi
import app.network.NetworkManager
import app.push.PushTokenManager
import retrofit2.HttpException
import app.session.SrSessionHandler
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HiringSessionDataHandler @Inject constructor(
  private val dataClearer: DataClearer,
  private val logoutApi: LogoutApi,
) : FlowProvider, SrSessionHandler {

  /**
   * The one-slot extra buffer lets tryEmit hand one event to slow collectors without suspending;
   * with no collectors the event is dropped, since nothing is replayed.
   */
  private val logoutEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

  override fun getFlow(): Flow<Boolean> {
    return logoutEvents
  }

  override fun clearSession() {
    dataClearer.clearStorage()
    dataClearer.clearSessionData()
    logoutEvents.tryEmit(true)
  }

  fun initSdk() {
    NetworkManager.reset()
  }

  suspend fun invalidateToken(shouldInvalidateToken: Boolean) {
    val accessToken = TokenStore.loadToken()?.getAccessToken()
    // The server call happens only when requested and a token is stored. HTTP 401 maps to
    // Unauthorized, other HTTP codes to HttpError, IOException to NetworkError and anything else
    // to UnknownError, and failures are only logged.
    if (shouldInvalidateToken && accessToken != null) {
      val response = withContext(Dispatchers.IO) {
        try {
          ApiResult.Success(logoutApi.logout())
        } catch (ex: Throwable) {
          Timber.d(ex)
          if (ex is HttpException) {
            if (ex.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
              ApiResult.Failure.Unauthorized
            } else {
              ApiResult.Failure.HttpError(ex.code(), ex.message())
            }
          } else if (ex is IOException) {
            ApiResult.Failure.NetworkError
          } else {
            ApiResult.Failure.UnknownError
          }
        }
      }
      when (response) {
        is ApiResult.Failure -> Logger.logError("Token NOT destroyed", response.toString())
        is ApiResult.Success -> {
          val tag = Logger.defaultTag()
          if (Logger.isInfoEnabled()) {
            Timber.i("${tag?.let { "$it:" } ?: ""} Token destroyed")
          }
        }
      }
    }
    // This runs whatever the server outcome, so the stored token is replaced even when the logout
    // call failed or was skipped.
    TokenStore.saveToken(AuthToken("", "", 0, ""))
  }

  suspend fun logoutUser(shouldInvalidateToken: Boolean) {
    clearLocalCaches()
    initSdk()
    invalidateToken(shouldInvalidateToken)
    clearSession()
  }

  fun logout(shouldInvalidateToken: Boolean) {
    logoutWithCallback(shouldInvalidateToken)
  }

  fun logoutWithCallback(
    userInitialized: Boolean,
    onFailure: () -> Unit = {}
  ) {
    AppCoroutineScope.instance.getScope().launch {
      try {
        // Errors from the server call are absorbed inside invalidateToken; this catches anything
        // else thrown during the sequence, logs it and runs onFailure.
        logoutUser(userInitialized)
      } catch (ex: Exception) {
        Logger.logError(Logger.tagFor(javaClass), message = "Logout Failure", thr = ex)
        onFailure.invoke()
      }
    }
  }

  fun clearLocalCaches() {
    PushTokenManager.deleteToken()
  }
}
