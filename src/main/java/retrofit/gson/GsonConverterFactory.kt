/*
 * Gives Retrofit string converters backed by Gson, used for values such as query and path
 * parameters. Only stringConverter is overridden, so this factory offers no body converters. Any
 * type is accepted by asking Gson for its adapter.
 */
package retrofit.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class GsonConverterFactory(
    private val gson: Gson = GsonBuilder().let {
        /**
         * Stops Gson from writing characters such as < > & as unicode escapes.
         */
        it.disableHtmlEscaping()
        it.create()
    }
) : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        @Suppress("UNCHECKED_CAST")
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
        return GsonStringConverter(gson, adapter)
    }
}
