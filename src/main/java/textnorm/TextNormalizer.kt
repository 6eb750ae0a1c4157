package textnorm

/** Text matching without accents: strip the combining marks left by NFD normalisation. */
object TextNormalizer {
    @JvmField
    val DIACRITIC_REGEX = Regex("\\p{InCombiningDiacriticalMarks}+")
}
