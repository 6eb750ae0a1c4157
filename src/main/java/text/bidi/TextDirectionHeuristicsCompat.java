/*
 * Shared DirectionHeuristic instances: a pair with no algorithm and a pair using FIRST_STRONG,
 * each pair differing only in its boolean flag.
 */
package text.bidi;

import heuristic.DirectionHeuristic;

public abstract class TextDirectionHeuristicsCompat {

    public static final DirectionHeuristic DEFAULT_LTR_HEURISTIC = new DirectionHeuristic(null, false);
    public static final DirectionHeuristic DEFAULT_RTL_HEURISTIC = new DirectionHeuristic(null, true);
    public static final DirectionHeuristic LTR_HEURISTIC;
    public static final DirectionHeuristic RTL_HEURISTIC;

    static {
        // BidiFormatter uses LTR_HEURISTIC for its embedding test.
        TextDirectionAlgorithm firstStrong = TextDirectionAlgorithm.FIRST_STRONG;
        LTR_HEURISTIC = new DirectionHeuristic(firstStrong, false);
        RTL_HEURISTIC = new DirectionHeuristic(firstStrong, true);
    }
}
