package bd

/**
 * Banner ad-unit choice: try every configured unit in turn, or only the first one.
 */
object AdUnitSettings {
    @JvmField
    var useAllAdUnits: Boolean = true
}
