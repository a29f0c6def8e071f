package activity.result

import android.content.Context
import android.content.Intent

public abstract class ActivityResultContract<I, O> {

    /**
     * A box holding null still counts as a result, unlike a null ResultBox.
     */
    public class ResultBox(private val value: Any?) {
        public fun getValue(): Any? = value
    }

    /**
     * Create an intent for [input].
     */
    public abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Convert the result code and intent to [O].
     */
    public abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Defaults to null for every input; subclasses may override to return a ResultBox directly.
     */
    public open fun getSynchronousResult(context: Context, input: I): ResultBox? = null
}
