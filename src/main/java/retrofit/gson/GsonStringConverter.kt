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
        // Strip the quotes Gson writes around string values; an empty result becomes null
        return buffer.readString(UTF_8).trimStart('"').trimEnd('"').takeIf { it.isNotEmpty() }
    }
}
