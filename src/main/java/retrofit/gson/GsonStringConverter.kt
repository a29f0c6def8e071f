package retrofit.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okio.Buffer
import retrofit2.Converter
import java.io.IOException
import java.nio.charset.Charset

internal class GsonStringConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T?>
) : Converter<T, String> {

    companion object {
        private val UTF_8 = Charset.forName("UTF-8")
    }

    @Throws(IOException::class)
    override fun convert(value: T?): String? {
        if (value == null) return null
        val buffer = Buffer()
        val writer = buffer.outputStream().writer(charset = UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer into the buffer. Reading before this point could miss output.
        jsonWriter.close()
        // A string value is read back from the JSON string Gson wrote, so neither its quotes nor
        // its escapes are sent; an empty result becomes null
        val json = buffer.readString(UTF_8)
        return (if (json.startsWith('"')) gson.fromJson(json, String::class.java) else json).takeIf { it.isNotEmpty() }
    }
}
