package com.torteria.backoffice.candidates.ui.process.element

import android.content.Context
import android.view.LayoutInflater
import candidate.process.list.ListItem

/**
 * actionName is exposed only through getLabel, so subclasses that pass null always report a null
 * label.
 */
abstract class AbstractAlteLioElement(ctx: Context, override val state: String, private val actionName: String?, override var isEnabled: Boolean) : ListItem {

    val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(ctx) }

    override fun getLabel(): String? = actionName

}
