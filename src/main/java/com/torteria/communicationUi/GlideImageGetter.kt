/*
 * Builds authenticated Glide request headers and an Html.ImageGetter that loads HTML image sources
 * through Glide with them. getDrawable hands Html a placeholder TargetDrawable at once, then posts
 * a bitmap load onto the TextView's queue with that same drawable as Glide's target. When Glide
 * delivers a bitmap or placeholder, setDrawable sizes it against the TextView's content width and
 * re-assigns the text so the view lays out again. The TextView is held only weakly, so each step
 * that needs it checks it is still alive.
 */
package com.torteria.communicationUi

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import app.info.AppInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.torteria.core_domain.app.SRAppType
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Each call builds a new getter for the given TextView, with density scaling on and images shrunk
 * only when wider than the view.
 */
fun glideImageGetterFactory(glideHeaders: LazyHeaders): (TextView) -> GlideImageGetter {
    return { textView -> GlideImageGetter(textView, false, true, glideHeaders) }
}

fun createGlideHeaders(accessToken: String, srAppInformation: AppInfo): LazyHeaders {
    val headersBuilder = LazyHeaders.Builder()
        .addHeader("Authorization", "Bearer $accessToken")

    // This when has no else branch, so a new SRAppType value will not compile until a branch is
    // added here.
    val typeName = when (srAppInformation.appType) {
        SRAppType.RECRUITING -> "Recruit"
        SRAppType.HIRING -> "Hiring"
    }
    headersBuilder.addHeader("User-Agent", "ExampleApp_And/$typeName/${srAppInformation.appName}")
    // The locale is read once, when the headers are built, so later locale changes do not reach
    // requests made with these headers.
    headersBuilder.addHeader("Accept-Language", Locale.getDefault().toLanguageTag())
    return headersBuilder.build()
}

/**
 * [Html.ImageGetter] that loads images with Glide, sending the given headers.
 * Image sizes are multiplied by the screen density when scaleToDensity is set, and are scaled
 * down to the available width of the TextView, or always scaled to it when [alwaysScale] is set.
 */
class GlideImageGetter(
    textView: TextView,
    private val alwaysScale: Boolean,
    scaleToDensity: Boolean,
    val glideHeaders: LazyHeaders
) : Html.ImageGetter {

    /**
     * Held weakly so pending loads do not keep the view alive; every use must cope with null.
     */
    private val textViewRef = WeakReference(textView)
    /**
     * Stays 1 unless scaleToDensity is set and the view existed at construction; with density 2, a
     * 100px-wide image is laid out 200px wide.
     */
    private var density = 1f

    init {
        if (scaleToDensity) {
            textViewRef.get()?.let {
                density = it.resources.displayMetrics.density
            }
        }
    }

    /**
     * Returns before anything loads; if the view is already gone, no load is posted and the 1x1
     * placeholder stays.
     */
    override fun getDrawable(source: String): Drawable {
        val drawable = TargetDrawable()
        textViewRef.get()?.apply {
            post {
                GlideUrl(source, glideHeaders).also {
                    Glide.with(context)
                        .asBitmap()
                        .load(it)
                        .into(drawable)
                }
            }
        }
        return drawable
    }

    /**
     * Html gets this object as the image, and Glide gets it as the target; it draws whichever
     * drawable was set last.
     */
    inner class TargetDrawable :
        BitmapDrawable(textViewRef.get()?.resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)),
        Target<Bitmap> {

        var currentDrawable: Drawable? = null
        /**
         * Requests the bitmap at its own size; fitting to the view happens through bounds in
         * setDrawable.
         */
        override fun getSize(sizeReadyCallback: SizeReadyCallback) {
            sizeReadyCallback.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        }

        override fun onResourceReady(
            bitmap: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            setDrawable(BitmapDrawable(textViewRef.get()!!.resources, bitmap))
        }

        /**
         * A null placeholder leaves the previously shown drawable in place; the same holds on
         * clear and failure.
         */
        override fun onLoadStarted(drawable: Drawable?) {
            if (drawable != null) {
                setDrawable(drawable)
            }
        }

        override fun onDestroy() {
            // no-op
        }

        override fun onStop() {
            // no-op
        }

        override fun onStart() {
            // no-op
        }

        override fun onLoadCleared(drawable: Drawable?) {
            if (drawable != null) {
                setDrawable(drawable)
            }
        }

        override fun onLoadFailed(drawable: Drawable?) {
            if (drawable != null) {
                setDrawable(drawable)
            }
        }

        override fun setRequest(request: Request?) {
            // no-op
        }

        /**
         * Returning null means Glide finds no earlier request on this target to compare or clear.
         */
        override fun getRequest(): Request? {
            return null
        }

        override fun removeCallback(cb: SizeReadyCallback) {
            // no-op
        }

        override fun draw(canvas: Canvas) {
            // Draws nothing until setDrawable has run at least once.
            currentDrawable?.draw(canvas)
        }

        /**
         * Example: density 2 and a 300x150 image give 600x300; with a content width of 400 the
         * height is 300*400/600 = 200 in integer math, so both bounds become 400x200. The outer
         * bounds tell the span how much room to reserve, and the inner bounds tell the wrapped
         * drawable how large to draw.
         */
        fun setDrawable(drawable: Drawable?) {
            currentDrawable = drawable
            drawable?.let {
                val width = (it.intrinsicWidth * density).toInt()
                val height = (it.intrinsicHeight * density).toInt()
                // Content width inside padding, or 0 once the view is gone.
                val maxWidth = textViewRef.get()?.let { it.width - it.totalPaddingLeft - it.totalPaddingRight } ?: 0
                if (width > maxWidth || alwaysScale) {
                    val scaledHeight = height * maxWidth / width
                    it.setBounds(0, 0, maxWidth, scaledHeight)
                    setBounds(0, 0, maxWidth, scaledHeight)
                } else {
                    it.setBounds(0, 0, width, height)
                    setBounds(0, 0, width, height)
                }

                // Re-set the text so the TextView lays out the resized image
                textViewRef.get()?.let {
                    it.text = it.text
                }
            }
        }
    }
}
