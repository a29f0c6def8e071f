package util

/**
 * The first letters of a name's first and last words, as written: "Ann Lee smith" gives "As".
 */
fun getInitials(name: String): String {
    val words = name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
    return words.firstOrNull()?.take(1).orEmpty() + if (words.size > 1) words.last().take(1) else ""
}
