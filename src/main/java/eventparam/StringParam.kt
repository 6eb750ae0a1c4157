package eventparam

/** One string parameter of an analytics event. */
data class StringParam(val key: String, val value: String)
