/*
 * Abstract base for OutcomeStoreContract implementations that keeps a protected client for
 * subclasses.
 */
package outcomes

import com.onesignal.m3_2

abstract class BaseOutcomeStore internal constructor(
    protected val client: m3_2
) : OutcomeStoreContract
