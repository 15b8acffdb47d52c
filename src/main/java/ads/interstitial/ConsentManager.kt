/*
 * Requests a fresh copy of the user's consent information from the User Messaging Platform as soon
 * as the object is constructed, passing the activity as context. The outcome is only logged: the
 * status on success, the error message on failure.
 */
package ads.interstitial

import android.app.Activity
import android.util.Log

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class ConsentManager(context: Activity) {

    @JvmField
    val activity: Activity = context
    @JvmField
    var consentInformation: ConsentInformation
    @JvmField
    var consentForm: ConsentForm? = null

    init {
        // The request says the user is not under the age of consent.
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        consentInformation = UserMessagingPlatform.getConsentInformation(context)
        // The update runs asynchronously, and the success lambda reads consentStatus from this
        // same field, so the field must be assigned before the request starts.
        consentInformation.requestConsentInfoUpdate(
            context,
            params,
            {
                // reports the consent status once the update succeeded
                Log.d(
                    "ConsentManager",
                    "Consent status: " + consentInformation.consentStatus
                )
            }
        ) { requestConsentError ->
            Log.e(
                "ConsentManager",
                "Consent info update failed: " + requestConsentError.message
            )
        }
    }

}
