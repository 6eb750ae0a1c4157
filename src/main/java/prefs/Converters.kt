package prefs

/**
 * Settings handed to the rewarded-ad manager (AdManager2); it reads none of them yet.
 */
class Converters
