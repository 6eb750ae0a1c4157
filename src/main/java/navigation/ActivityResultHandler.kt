/*
 * Under kind 5, logs the user's answer to the asset-pack download confirmation with the
 * debugAssets tag; other kinds ignore the result.
 */
package navigation

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** Kind 5: the answer to the asset-pack download confirmation. */
class ActivityResultHandler(private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (kind == 5) {
            // Any code but RESULT_OK, cancellation included, counts as refused.
            Log.i("debugAssets", if (result.resultCode == Activity.RESULT_OK) "confirmation accepted" else "confirmation refused")
        }
    }
}
