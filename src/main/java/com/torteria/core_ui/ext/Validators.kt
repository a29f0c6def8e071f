package com.torteria.core_ui.ext

import java.util.regex.Pattern

/**
 * Allows to valid email.
 */
fun String.isValidEmail() : Boolean = isNotEmpty() && matchesEmailPattern()

/**
 * Allows to check if given string pattern is equals to defined e-mail pattern.
 */
fun String.matchesEmailPattern() : Boolean {
    // matches() must cover the whole string, not just a part of it.
    return emailPattern.matcher(this).matches()
}

val emailPattern : Pattern = Pattern.compile("^[a-zA-Z0-9#._%'+-]*[a-zA-Z0-9#_%'+-]@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,63}\$")
val linkedinPattern: Pattern = Pattern.compile("^(?:https?:\\/\\/)?(www\\.)?linkedin\\.com\\/[\\/\\p{L}0-9-\\.&?=:_#;]*\$")
val twitterPattern: Pattern = Pattern.compile("^(https?:\\/\\/)?(www\\.)?(twitter\\.com\\/)([\\p{Alnum}_.&?=:#;])*\$")
val facebookPattern: Pattern = Pattern.compile("^(https?:\\/\\/)?(www\\.)?(facebook\\.com\\/)([\\p{Alnum}_.&?=:#;])*\$")
