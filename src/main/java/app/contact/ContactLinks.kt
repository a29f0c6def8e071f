/*
 * Builds click listeners that open contact channels such as Facebook, Skype, Twitter, web, email
 * and phone in other apps through intents. Each listener factory only wraps the matching open
 * method, which takes the context from the clicked view, sets FLAG_ACTIVITY_NEW_TASK and starts
 * the activity. When starting the activity fails, the exception is logged through AppLogger and a
 * short toast is shown instead of a crash. Facebook and Skype show their own unavailable messages,
 * and the other channels show a general error. Web, email, Twitter and phoneClickListener all pass
 * through openUri and differ only in the scheme put in front of the value.
 */
package app.contact

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import logging.AppLogger
import app.resources.StringRes
import app.resources3.StringResources
import com.torteria.backoffice.BackOffice
import java.net.URL

object ContactLinks {
    fun facebookClickListener(
        facebookContactId: String,
    ): View.OnClickListener {
        return View.OnClickListener { view ->
            openFacebook(facebookContactId, view)
        }
    }

    fun openFacebook(
        facebookContactId: String,
        view: View,
    ) {
        try {
            view.context.packageManager.getPackageInfo("com.facebook.katana", 0)
            val uri = Uri.parse("fb://profile/$facebookContactId")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK lets startActivity succeed even when the view's context is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            view.context.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.e(e)
            Toast.makeText(
                view.context,
                view.context.getString(
                    StringResources.contact_facebook_unavailable,
                ),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    fun uriClickListener(
        uri: String?,
    ): View.OnClickListener {
        return View.OnClickListener { view ->
            openUri(uri, view)
        }
    }

    fun openUri(
        uri: String?,
        view: View,
    ) {
        try {
            // If no installed app can handle the URI, startActivity throws
            // ActivityNotFoundException, and the catch below shows the general error toast.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            view.context.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.e(e)
            Toast.makeText(
                view.context,
                view.context.getString(
                    StringRes.general_error_msg,
                ),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    fun skypeClickListener(
        skype: String,
    ): View.OnClickListener {
        return View.OnClickListener { view ->
            openSkype(skype, view)
        }
    }

    fun openSkype(
        skype: String,
        view: View,
    ) {
        val intent = Intent(Intent.ACTION_VIEW)
        // No scheme is added here, so [skype] must already be a full URI. For example,
        // "skype:jane" becomes "skype:jane?call".
        intent.data = Uri.parse("$skype?call")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            view.context.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.e(e)
            Toast.makeText(
                view.context,
                view.context.getString(
                    StringResources.contact_skype_unavailable,
                ),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    fun twitterClickListener(twitter: String): View.OnClickListener {
        return View.OnClickListener { view ->
            openTwitter(twitter, view)
        }
    }

    fun openTwitter(
        twitter: String,
        view: View,
    ) {
        // The twitter value is passed on unchanged, so it has to be a complete URI, such as an
        // https profile address.
        openUri(twitter, view)
    }

    /**
     * The path part of a profile URL, e.g. "/in/jane" for a LinkedIn address; throws
     * MalformedURLException for a value that is no URL.
     */
    fun getUrlPath(url: String?): String = URL(url).path

    fun webClickListener(url: String?): View.OnClickListener = uriClickListener(url)

    fun emailClickListener(email: String): View.OnClickListener = uriClickListener("mailto:$email")

    /**
     * This uses ACTION_VIEW through openUri, unlike phoneCallListener below, which uses
     * ACTION_DIAL.
     */
    fun phoneClickListener(phone: String): View.OnClickListener = uriClickListener("tel:$phone")

    /**
     * Opens the dialer with [phone]. It may be called with a null view: the app context starts
     * the dialer then.
     */
    fun phoneCallListener(phone: String?): View.OnClickListener {
        return View.OnClickListener { view ->
            val context = view?.context ?: BackOffice.instance
            // A null phone gives a bare "tel:" URI, so the intent is still built without a number.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone.orEmpty()}"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                AppLogger.e(e)
                Toast.makeText(
                    context,
                    context.getString(
                        StringRes.general_error_msg,
                    ),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }
}
