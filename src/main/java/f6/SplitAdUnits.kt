package f6

/**
 * Splits a "|"-separated list of ad unit ids.
 */
fun splitAdUnits(adUnits: String): List<String> = adUnits.split("|").map { it.trim() }
