/*
 * Registers an app-wide Glide module, picked up by Glide's annotation processor, that limits
 * Glide's own logging to errors.
 */
package com.torteria.core_ui.di

import android.content.Context
import android.util.Log
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {
  override fun applyOptions(context: Context, builder: GlideBuilder) {
    builder.setLogLevel(Log.ERROR)
  }
}
