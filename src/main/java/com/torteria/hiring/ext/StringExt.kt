package com.torteria.hiring.ext

import java.net.URLDecoder

/**
 * Return a copy of this string in which the first character of
 * every word has been converted to title case and the remaining
 * characters to lowercase.
 *
 * @param delimiter The delimiter (default is the space character)
 * @param separator The separator (default is the space character)
 */
fun String.capitalizeEachWord(delimiter: String = " ", separator: String = " "): String {
    return split(delimiter).joinToString(separator) { word ->
        var result = word.lowercase()
        // Empty words from consecutive delimiters are kept as empty, which preserves spacing.
        if (result.isNotEmpty()) {
            result = result[0].titlecase() + result.substring(1)
        }
        result
    }
}

/**
 * Returns the first characters of the space-separated words of this string, joined together.
 *
 * @return String of the words' first characters
 */
fun String.initials(): String {
    return buildString {
        // Repeated spaces give empty parts, which are skipped here: "ab  cd" yields "ac".
        split(" ").forEach { word ->
            if (word.isNotEmpty()) {
                word.toCharArray().first().also { append(it) }
            }

        }
    }
}

/**
 * Repeated keys collect every value in order; anything after a second '?' is dropped.
 */
fun String.parseQueryParams(): MutableMap<String, MutableList<String>> {
    val query_pairs: MutableMap<String, MutableList<String>> = HashMap<String, MutableList<String>>()

    //Split into parts on the basis of ?
    val query = this.split(Regex("\\?"))

    //Add to query_pairs if the data is present on from query[1] i.e. right side of ?
    if (query.size > 1) {

        //Split query[1] into different pairs on the basis of &
        val pairs = query[1].split(Regex("&"))

        //Process each pair separately like name=value pair
        for (pair in pairs) {
            // Limit 2 keeps later '=' in the value: "a=b=c" maps a to "b=c".
            val idx = pair.split(Regex("="), 2)
            // Decodes '+' as a space; a malformed % escape throws IllegalArgumentException.
            val key = URLDecoder.decode(idx[0], "UTF-8")
            val value = if (idx.size > 1) URLDecoder.decode(idx.get(1), "UTF-8") else ""

            if (!query_pairs.containsKey(key)) {
                query_pairs.put(key, mutableListOf())
            }
            query_pairs[key]?.add(value)
        }
    }
    return query_pairs
}
