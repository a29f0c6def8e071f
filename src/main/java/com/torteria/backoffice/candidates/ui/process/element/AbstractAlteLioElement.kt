/*
 * Holds the hiring state, action label and enabled flag that subclasses expose through ListItem,
 * and builds a LayoutInflater from the context on first use for their createView implementations.
 */
package com.torteria.backoffice.candidates.ui.process.element

import android.content.Context
import android.view.LayoutInflater
import candidate.process.list.ListItem

abstract class AbstractAlteLioElement(ctx: Context, private val hiringState: String?, private val actionName: String?, private var enabled: Boolean) : ListItem {

    val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(ctx) }

    override fun getLabel(): String? = actionName

    override fun getState(): String? = hiringState

    override fun isEnabled(): Boolean = enabled

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

}
