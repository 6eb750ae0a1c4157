/*
 * Fetches the UMP consent information once, when built from a context, for ConsentState to read on
 * each collection.
 */
package consent

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Holds the app's UMP consent information.
 */
class ConsentManager(context: Context) {
    @JvmField
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)
}
