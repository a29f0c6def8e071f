/*
 * Exposes the result of calling e() on a Json instance as an extension property.
 */
package json.serializers

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.j_2

val Json.jsonSerializer: j_2
    get() = this.e()
