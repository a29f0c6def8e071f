/*
 * Sealed set of parcelable navigation targets; three variants pair a label with a hash value and
 * one with an href, so a `when` over the type can branch exhaustively.
 */
package com.torteria.dravotiaDomain.model.content.listener

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DravoTiaContentNavigationData {

    @Parcelize
    data class ContentApplication(val label: String, val hashValue: String) : DravoTiaContentNavigationData(), Parcelable

    @Parcelize
    data class ContentCandidate(val label: String, val hashValue: String) : DravoTiaContentNavigationData(), Parcelable

    @Parcelize
    data class ContentJob(val label: String, val hashValue: String) : DravoTiaContentNavigationData(), Parcelable

    /**
     * Only this variant carries an href instead of a hash value.
     */
    @Parcelize
    data class ContentUrl(val label: String, val hrefValue: String) : DravoTiaContentNavigationData(), Parcelable
}
