@file:JvmName("OkResult")

package results

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult

/** The Uri an OK result carries; null for any other result, or an OK one without data. */
fun ActivityResult.okUri(): Uri? = data?.data.takeIf { resultCode == Activity.RESULT_OK }
