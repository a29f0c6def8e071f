/*
 * Radio button for one JobAdItem, styled in code and labeled from a format string filled with the
 * ad's title, capitalized visibility and language name.
 */
package com.torteria.jobs_ui.ads.view

import android.content.Context

import com.google.android.material.radiobutton.MaterialRadioButton
import com.torteria.core_ui.ext.capitalizeFirst
import com.torteria.jobs_domain.ads.model.job.JobAdItem

import app.jobs.res.StringIds

import app.resources.Colors

import java.util.Locale

internal class VelviVelRadioButtonView(context: Context) : MaterialRadioButton(context) {
    fun bindJobAd(id: Int, jobAd: JobAdItem) {
        // The caller supplies the view id, so buttons can be told apart, for example by a
        // RadioGroup's checked id.
        setId(id)
        letterSpacing = 0.03f
        textSize = 14f
        setTextSize(14f)
        setTextColor(context.getColor(Colors.smokey_grey))
        // displayLanguage names the language in the device's default locale, so tag fr shows as
        // French on an English device.
        setText(context.getString(StringIds.jobs_ads_radio_button_text,
            jobAd.job_title,
            jobAd.visibility.capitalizeFirst(),
            Locale.forLanguageTag(jobAd.language_id).displayLanguage))
        // These padding values are raw pixels, so the 40 px left inset looks different across
        // screen densities.
        setPadding(40, 0, 0, 0)
    }

    companion object
}
