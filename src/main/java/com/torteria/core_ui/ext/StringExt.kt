package com.torteria.core_ui.ext

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import java.net.URLDecoder
import java.util.HashMap
import java.util.Locale

/*
    Parses query param from string. Eg.
    http://example.net/?a=b&c=d => map["a"] = "b"; map["c"] = "d";
    http://example.net/?a=b => map["a"] = "b";
    http://example.net/ => {}
    http: => {}
 */
fun String.parseQueryParams(): Map<String, MutableList<String>> {
    // Keys without a value map to an empty string, and repeated keys collect every value in order,
    // e.g. "?a=1&a=2" gives a -> [1, 2].
    val queryPairs: MutableMap<String, MutableList<String>> = HashMap()
    // Only the text between the first and second "?" is read as the query.
    val queryParts = this.split("\\?".toRegex()).toTypedArray()
    //When we have a parameter to parse
    if (queryParts.size > 1) {
        //limit 2 to avoid errors when a value contains = signs
        val queryStartsAt = queryParts[1]
        val pairs = queryStartsAt.split("&".toRegex()).toTypedArray()
        for (pair in pairs) {
            // The limit of 2 keeps later "=" signs inside the value, e.g. "t=a=b" gives t ->
            // "a=b".
            val keyPair = pair.split("=".toRegex(), limit = 2).toTypedArray()
            // Keys and values are URL-decoded as UTF-8, so "+" becomes a space.
            val key = URLDecoder.decode(keyPair[0], "UTF-8")
            val value = if (keyPair.size > 1) {
                URLDecoder.decode(keyPair[1], "UTF-8")
            } else {
                ""
            }
            val list = queryPairs.getOrPut(key, { emptyList<String>().toMutableList() })
            list.add(value)
        }
    }
    return queryPairs
}


/**
 * Highlight strings with particular text.
 */
fun String.highlightText(context: Context, searchedText: String, highlightColor: Int) : Spannable {
    val lowercaseString = this.lowercase(Locale.ROOT)
    val lowercaseSearchText = searchedText.lowercase(Locale.ROOT)

    // Matching ignores case by lowercasing both strings with the root locale, and only the first
    // match is coloured.
    val startPos: Int = lowercaseString.indexOf(lowercaseSearchText)
    val endPos = startPos + searchedText.length

    val textSpannable = Spannable.Factory.getInstance().newSpannable(this)
    val hilightColorStateList = ForegroundColorSpan(ContextCompat.getColor(context, highlightColor))

    // The span covers the same index range in the original string, which keeps its original
    // casing.
    if (startPos >= 0) textSpannable.setSpan(hilightColorStateList, startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    return textSpannable
}

/**
 * Parse given string to color int value.
 */
fun String.parseColorOrNull(): Int? = try {
    // An unknown name or malformed hex string makes parseColor throw, and that is returned as
    // null.
    Color.parseColor(this@parseColorOrNull)
} catch (ex: Exception) {
    null
}

/**
 * Allow to capitalize only first char of string. Other chars should be lower case.
 */
fun String.capitalizeFirst() = this.lowercase(Locale.ROOT)
    .replaceFirstChar { it.titlecase(Locale.ROOT) }

/**
 * Allow to set given HTML as Spanned.
 */
fun String.fromHtml() : Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    // Both branches use legacy mode, so the output is the same on every API level.
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
} else {
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
