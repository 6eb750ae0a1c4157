package app.flow

/** A boolean setting value passed on as a view state. */
data class BooleanValue(val value: Boolean)
