/*
 * Launches a caller-built Intent unchanged and returns the raw result code and returned intent
 * together as one ActivityResult, without parsing either.
 */
package activity.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

public class PassThroughContract : ActivityResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

    public companion object
}
