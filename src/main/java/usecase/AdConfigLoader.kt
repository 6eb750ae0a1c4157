package usecase

import consent.ConsentState

/**
 * What the native-ad use cases need: the native-ad repository and the consent state.
 */
class AdConfigLoader(
    val repository: AdConfigRepository,
    val state: ConsentState
)
