/*
 * Builds outcome influence data from JSON. addInfluences turns a JSON array of ids into Influence
 * objects. The two params methods load ids into either the direct or the indirect channel and wrap
 * it in InfluenceParams. DIRECT always uses the first channel slot and INDIRECT the second, and
 * other influence types leave both channels untouched.
 */
package outcomes

import com.onesignal.s3_2
import com.onesignal.u1_2
import com.onesignal.v3_2
import influence.Influence
import influence.InfluenceChannel
import influence.InfluenceParams
import org.json.JSONArray
import org.json.JSONException
import prefs.PreferenceStore
import types.InfluenceType

class OutcomeStore(
    val logger: u1_2,
    val dbHelper: s3_2,
    val preferences: PreferenceStore
) {

    /**
     * A null or empty array adds nothing. Each entry that fails getString is printed and skipped,
     * so the list may gain fewer items than the array holds. Every added Influence gets the same
     * type.
     */
    fun addInfluences(influencesList: MutableList<Influence>, influenceArray: JSONArray?, type: Int) {
        if (influenceArray != null) {
            val arrayLength = influenceArray.length()
            if (arrayLength > 0) {
                for (i in 0 until arrayLength) {
                    try {
                        val influenceId = influenceArray.getString(i)
                        influencesList.add(Influence(influenceId, type))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * The string is parsed before a channel is changed, so malformed JSON throws JSONException and
     * leaves the channel alone.
     */
    @Throws(JSONException::class)
    internal fun updateOutcomeParams(
        influenceType: InfluenceType,
        iamInfluenceChannel: InfluenceChannel,
        notInfluenceChannel: InfluenceChannel,
        influenceArray: String, influenceParams: InfluenceParams?
    ): InfluenceParams? {
        when (influenceType) {
            // For DIRECT, the ids go into the IAM channel's altIds. That channel is passed to
            // setFirstChannel on existing params, or new params are built with it first and a null
            // second.
            InfluenceType.DIRECT -> {
                iamInfluenceChannel.altIds = JSONArray(influenceArray)
                return influenceParams?.setFirstChannel(iamInfluenceChannel)
                    ?: InfluenceParams(iamInfluenceChannel, null)
            }
            // For INDIRECT, the ids go into the other channel, which fills the second slot in the
            // same way.
            InfluenceType.INDIRECT -> {
                notInfluenceChannel.altIds = JSONArray(influenceArray)
                return influenceParams?.setSecondChannel(notInfluenceChannel)
                    ?: InfluenceParams(null, notInfluenceChannel)
            }
            else -> return influenceParams
        }
    }

    /**
     * Unlike updateOutcomeParams, this ignores any existing params and stores ids through setIds;
     * types other than DIRECT and INDIRECT return null.
     */
    @Throws(JSONException::class)
    internal fun createOutcomeParams(
        influenceType: InfluenceType,
        iamInfluenceChannel: InfluenceChannel,
        notInfluenceChannel: InfluenceChannel,
        influenceArray: String
    ): InfluenceParams? {
        when (influenceType) {
            InfluenceType.DIRECT -> {
                iamInfluenceChannel.setIds(JSONArray(influenceArray))
                return InfluenceParams(iamInfluenceChannel, null)
            }
            InfluenceType.INDIRECT -> {
                notInfluenceChannel.setIds(JSONArray(influenceArray))
                return InfluenceParams(null, notInfluenceChannel)
            }
            else -> return null
        }
    }

    /**
     * Returns v3_2.b's result for the key "PREFS_OS_OUTCOMES_V2", called with v3_2.a and false.
     */
    fun isOutcomesV2Enabled(): Boolean {
        return v3_2.b(
            v3_2.a,
            "PREFS_OS_OUTCOMES_V2",
            false
        )
    }
}
