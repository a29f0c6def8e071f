/*
 * Builds the three fixed onboarding carousel slides, pairing each drawable with its localized text
 * resolved through the given Context.
 */
package com.torteria.auth_ui.introduction

import android.content.Context
import resources.R

object OnboardingSlidesProvider {

    /**
     * Strings are resolved on every call, so each call returns a new list in slide order, using
     * the resources of the context passed in.
     */
    fun getSlides(context: Context): List<SRCarouselModel> {
        return listOf(
            SRCarouselModel(
                image = R.drawable.ic_introduction_first_slide,
                text = context.getString(R.string.introduction_page_first_slide_text)
            ),
            SRCarouselModel(
                image = R.drawable.ic_introduction_second_slide,
                text = context.getString(R.string.introduction_page_second_slide_text)
            ),
            SRCarouselModel(
                image = R.drawable.ic_introduction_third_slide,
                text = context.getString(R.string.introduction_page_third_slide_text)
            )
        )
    }
}
