package consent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Whether ads may be requested, read from the UMP consent information on each collection.
 */
class ConsentState(private val consentManager: ConsentManager) {
    val canRequestAd: Flow<Boolean> = flow { emit(consentManager.consentInformation.canRequestAds()) }
}
