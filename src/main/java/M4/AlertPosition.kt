package M4

/**
 * Where the banner's "Ad" label goes; value is the XML attribute value (alertPosition).
 */
enum class AlertPosition(val value: Int) {
    Top(0),
    Bottom(1)
}
