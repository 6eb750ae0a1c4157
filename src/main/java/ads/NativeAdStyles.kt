package ads

/**
 * Look of a native-ad template (TemplateView); the defaults are used.
 */
class NativeAdStyles
