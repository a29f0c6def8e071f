/*
 * Combines collections into an insertion-ordered set, and filters null entries and the
 * MemberScope.a_2 instance out of a scope list.
 */
package scope.util

import lists.CompactList
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

fun mergeCollections(existing: Collection<Any?>?, collection: Collection<Any?>): Collection<Any?>? {
    // An empty addition returns existing unchanged, even when existing is null.
    if (collection.isEmpty()) return existing
    if (existing == null) return collection

    // An existing LinkedHashSet is mutated in place and returned. Any other collection is copied
    // into a new set, which drops duplicates and keeps first-seen order.
    if (existing is LinkedHashSet<*>) {
        (existing as LinkedHashSet<Any?>).addAll(collection)
        return existing
    } else {
        val lhs = LinkedHashSet<Any?>(existing)
        lhs.addAll(collection)
        return lhs
    }
}

fun Iterable<MemberScope?>.nonEmptyScopes(): CompactList<MemberScope?> {
    val scopes = CompactList<MemberScope?>()
    for (scope in this) {
        // The reference check skips only that exact instance.
        if (scope != null && scope !== MemberScope.a_2) {
            scopes.add(scope)
        }
    }
    return scopes
}
