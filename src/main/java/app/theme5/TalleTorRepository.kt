package app.theme5

/**
 * Source of the text-art categories (TalleTorCategory) that the emoji tab and the keyboard's
 * text-art panel show.
 */
interface TalleTorRepository
