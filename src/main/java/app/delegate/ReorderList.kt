package app.delegate

/**
 * Returns the ad unit ids in a new random order, so that requests spread over all units.
 */
fun reorderList(list: MutableList<String>): List<String> {
    list.shuffle()
    return list
}
