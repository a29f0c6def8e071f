/*
 * Ends a signed-in hiring session. logoutUser wipes the hiring tables on a coroutine, clears
 * preferences, profile and database state, releases registered resources, and cancels queued
 * requests and caches before asking the API client to log out. Only a successful logout clears the
 * current user and token and opens login in a new task. On failure a warning toast appears, while
 * the local data stays cleared.
 */
package com.torteria.hiring.ui.base

import android.content.Intent
import android.widget.Toast
import api.ApiClientFactory
import auth.TokenRevoker
import cache.CacheManager
import callbacks.CompletionListener
import com.torteria.backoffice.BackOffice
import com.torteria.backoffice.R
import com.torteria.backoffice.utils.TokenStorage
import com.torteria.hiring.database.HiringDatabase
import com.torteria.hiring.ui.HiringLoginActivity
import hiringdata.HiringPreference
import hiringdata.HiringUserProfile
import `in`.y0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.RequestQueueHelper
import resources.ResourceRegistry
import token.AuthToken

class HiringSessionDataHandler(
    private val hiringUserProfile: HiringUserProfile,
    private val hiringDatabase: HiringDatabase,
    private val hiringPreference: HiringPreference
) {

    fun logoutUser(application: BackOffice) {
        // The table deletes are launched but not awaited, so the steps below run without waiting
        // for them.
        CoroutineScope(y0_2.c()).launch {
            hiringDatabase.jobsDao().deleteAll()
            hiringDatabase.candidatesDao().deleteAll()
            hiringDatabase.jobsFilterDao().clearAllJobFilters()
            hiringDatabase.candidatesFilterDao().deleteAll()
            hiringDatabase.applicationsDao().deleteAll()
            hiringDatabase.hiringTeamDao().deleteAll()
        }
        hiringPreference.clear()
        hiringUserProfile.clear()
        hiringDatabase.reset(true)
        releaseResources()
        clearCaches()
        ApiClientFactory.logout(object : CompletionListener {
            override fun onFailure() {
                Toast.makeText(application, application.getString(R.string.dialog_msg_warning_1), Toast.LENGTH_LONG).show()
            }

            override fun onSuccess() {
                clearSession(application)
                redirectToLogin(application)
            }
        })
    }

    private fun releaseResources() {
        ResourceRegistry.releaseAll()
    }

    private fun clearSession(application: BackOffice) {
        application.setCurrentUser(null)
        val accessToken = TokenStorage.getToken()?.accessToken
        // Revokes the stored access token only if one exists; the stored token is replaced either
        // way.
        accessToken?.let {
            TokenRevoker.revoke(accessToken)
        }
        TokenStorage.saveToken(AuthToken("", "", 0L, ""))
    }

    private fun redirectToLogin(application: BackOffice) {
        val intent = Intent(application, HiringLoginActivity::class.java)
        // NEW_TASK is required when starting an activity from an application context, and
        // CLEAR_TASK drops the existing back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        application.startActivity(intent)
    }

    private fun clearCaches() {
        RequestQueueHelper.cancelAll()
        CacheManager.clearAll()
    }
}
