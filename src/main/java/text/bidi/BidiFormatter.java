/*
 * Wraps a string in Unicode direction marks and, when needed, an explicit embedding, so it
 * displays correctly inside a left-to-right or right-to-left context chosen at construction.
 * unicodeWrap decides the embedding from a first-strong heuristic. It decides the outer marks from
 * heuristic results combined with getEntryDirection and getExitDirection, which scan the text from
 * its start or its end while tracking explicit embedding levels. LTR_INSTANCE and RTL_INSTANCE are
 * shared instances for the two contexts.
 */
package text.bidi;

import android.text.SpannableStringBuilder;

import heuristic.DirectionHeuristic;

public final class BidiFormatter {

    public static final String LRM_STRING;
    public static final String RLM_STRING;
    public static final BidiFormatter LTR_INSTANCE;
    public static final BidiFormatter RTL_INSTANCE;
    /**
     * Direction of the surrounding context. It decides which mark unicodeWrap may add and whether
     * the text needs an embedding.
     */
    public final boolean isRtl;

    static {
        DirectionHeuristic defaultHeuristic = TextDirectionHeuristicsCompat.LTR_HEURISTIC;
        // LRM (U+200E) and RLM (U+200F) are the zero-width marks placed before and after wrapped
        // text.
        LRM_STRING = Character.toString('\u200e');
        RLM_STRING = Character.toString('\u200f');
        LTR_INSTANCE = new BidiFormatter(false);
        RTL_INSTANCE = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtl) {
        DirectionHeuristic heuristic = TextDirectionHeuristicsCompat.DEFAULT_LTR_HEURISTIC;
        this.isRtl = isRtl;
    }

    // Returns 1 for RTL, -1 for LTR and 0 when no strong direction is found.
    public static int getEntryDirection(CharSequence sequence) {
        // The estimator carries the text, its length, the scan position and the last char read;
        // both scans move charIndex through it.
        DirectionalityEstimator estimator = new DirectionalityEstimator(sequence);
        int direction = 0;
        estimator.charIndex = 0;
        int firstNonEmptyLevel = 0;
        int levelDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int charIndex = estimator.charIndex;
            // The forward scan stops at the end of text, or once a char other than a boundary
            // neutral or embedding control appears at a nonzero level, which records
            // firstNonEmptyLevel.
            if (charIndex < estimator.length && firstNonEmptyLevel == 0) {
                CharSequence text = estimator.text;
                byte directionality;
                // A high surrogate is read as a full code point and the index skips both chars, so
                // supplementary letters get their real type.
                if (Character.isHighSurrogate(estimator.lastChar = text.charAt(charIndex))) {
                    int codePoint = Character.codePointAt(text, estimator.charIndex);
                    int index = estimator.charIndex;
                    estimator.charIndex = Character.charCount(codePoint) + index;
                    directionality = Character.getDirectionality(codePoint);
                } else {
                    estimator.charIndex++;
                    char lastChar = estimator.lastChar;
                    if (lastChar < '\u0700') {
                        // Chars below U+0700 take their type from DIR_TYPE_CACHE rather than a
                        // library call.
                        directionality = DirectionalityEstimator.DIR_TYPE_CACHE[lastChar];
                    } else {
                        directionality = Character.getDirectionality(lastChar);
                    }
                }
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        // boundary neutral
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            // LRE, LRO
                            case 14:
                            case 15:
                                embeddingLevel++;
                                levelDirection = -1;
                                continue;
                            // RLE, RLO
                            case 16:
                            case 17:
                                embeddingLevel++;
                                levelDirection = 1;
                                continue;
                            // PDF
                            case 18:
                                embeddingLevel--;
                                levelDirection = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (embeddingLevel == 0) {
                        // An R or AL char at level 0 decides the text as RTL at once; for example,
                        // a Hebrew first letter returns 1.
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    // An L char at level 0 breaks to the final return -1; for example, "abc"
                    // returns -1 on its first char.
                    break;
                }
                // Numbers, neutrals and strong chars inside an embedding land here. At level 0
                // this stores 0 and the scan goes on, so "123" ends with 0.
                firstNonEmptyLevel = embeddingLevel;
                continue;
            }
            if (firstNonEmptyLevel == 0) {
                return direction;
            }
            // If the last control seen was LRE/LRO or RLE/RLO, its direction wins. For example,
            // RLE followed by a Hebrew letter returns 1.
            if (levelDirection != 0) {
                return levelDirection;
            }
            // Otherwise a PDF was last, so walk backward to the opener at firstNonEmptyLevel,
            // counting PDFs up and other openers down.
            while (estimator.charIndex > 0) {
                switch (estimator.dirTypeBackward()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
            return direction;
        }
        return -1;
    }

    // Returns 1 for RTL, -1 for LTR and 0 when no strong direction is found.
    public static int getExitDirection(CharSequence sequence) {
        DirectionalityEstimator estimator = new DirectionalityEstimator(sequence);
        // Starts past the last char and walks backward.
        estimator.charIndex = estimator.length;
        int direction = 0;
        int embeddingLevel = 0;
        scan: while (true) {
            // Reset to the current level each time the scan restarts, which happens on a
            // non-neutral char while this is still 0.
            int lastNonEmptyLevel = embeddingLevel;
            while (true) {
                if (estimator.charIndex > 0) {
                    byte directionality = estimator.dirTypeBackward();
                    if (directionality != 0) {
                        // R or AL at level 0 returns 1; inside an embedding, the first one only
                        // records its level.
                        if (directionality == 1 || directionality == 2) {
                            if (embeddingLevel != 0) {
                                if (lastNonEmptyLevel == 0) {
                                    break;
                                }
                                continue;
                            }
                            return 1;
                        }
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                            // Read backward, an LRE/LRO at the recorded level falls through to
                            // return -1; one at a deeper level just lowers the count.
                            case 14:
                            case 15:
                                if (lastNonEmptyLevel == embeddingLevel) {
                                    break;
                                }
                                embeddingLevel--;
                                continue;
                            // Example: for RLE, two Hebrew letters, PDF, the PDF raises the level
                            // to 1, the last letter records 1, and the RLE at level 1 returns 1.
                            case 16:
                            case 17:
                                if (lastNonEmptyLevel == embeddingLevel) {
                                    return 1;
                                }
                                embeddingLevel--;
                                continue;
                            // A PDF read backward opens an embedding, so the level goes up.
                            case 18:
                                embeddingLevel++;
                                continue;
                            default:
                                if (lastNonEmptyLevel == 0) {
                                    continue scan;
                                }
                                continue;
                        }
                    } else if (embeddingLevel != 0) {
                        if (lastNonEmptyLevel == 0) {
                            break;
                        }
                        continue;
                    }
                    // Reached by an L char at level 0 or a matching LRE/LRO. For example, "abc
                    // 123" skips the digits and space and returns -1 at c.
                    direction = -1;
                }
                // An empty or all-neutral string falls out with 0.
                return direction;
            }
        }
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        DirectionHeuristic heuristic = TextDirectionHeuristicsCompat.LTR_HEURISTIC;
        // Null input yields null rather than an empty builder.
        if (charSequence == null) {
            return null;
        }
        // The first-strong direction of the whole text decides whether an embedding is needed.
        boolean textIsRtl = heuristic.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean entryIsRtl = (textIsRtl ? TextDirectionHeuristicsCompat.DEFAULT_RTL_HEURISTIC
                : TextDirectionHeuristicsCompat.DEFAULT_LTR_HEURISTIC).isRtl(charSequence, charSequence.length());
        String str = "";
        String rlm = RLM_STRING;
        String lrm = LRM_STRING;
        boolean rtlContext = this.isRtl;
        // Leading mark: LRM in an LTR context when the text starts RTL by either test, RLM in an
        // RTL context when it starts LTR, otherwise nothing.
        builder.append(!rtlContext && (entryIsRtl || getEntryDirection(charSequence) == 1) ? lrm
                : rtlContext && (!entryIsRtl || getEntryDirection(charSequence) == -1) ? rlm : "");
        // Text whose direction differs from the context is wrapped in RLE (U+202B) or LRE (U+202A)
        // and closed with PDF (U+202C). For example, if the heuristic reports Hebrew text as RTL
        // in an LTR instance, the result is LRM, RLE, text, PDF, LRM, since both scans return 1.
        if (textIsRtl != rtlContext) {
            builder.append(textIsRtl ? '\u202b' : '\u202a');
            builder.append(charSequence);
            builder.append('\u202c');
        } else {
            builder.append(charSequence);
        }
        boolean exitIsRtl = (textIsRtl ? TextDirectionHeuristicsCompat.DEFAULT_RTL_HEURISTIC
                : TextDirectionHeuristicsCompat.DEFAULT_LTR_HEURISTIC).isRtl(charSequence, charSequence.length());
        // The trailing mark mirrors the leading one but uses getExitDirection, so text that ends
        // in the opposite direction is fenced off from what follows.
        if (!rtlContext && (exitIsRtl || getExitDirection(charSequence) == 1)) {
            str = lrm;
        } else if (rtlContext && (!exitIsRtl || getExitDirection(charSequence) == -1)) {
            str = rlm;
        }
        builder.append(str);
        return builder;
    }
}
