/*
 * Builds immutable hash sets from arrays and compares sets by content. fromArray sizes an
 * open-addressing table with tableSizeFor and inserts each element while compacting the unique
 * ones to the front of the caller's array. It then returns the shared empty set, a singleton, or a
 * RegularImmutableSet built from the table, mask, unique count and hash sum. equals rejects early
 * on differing hash codes only when both sets are RegularImmutableSets.
 */
package immutable;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {

    public transient ImmutableList asList;

    // Smallest power-of-two table size that keeps the load factor at most 0.7.
    public static int tableSizeFor(int i) {
        int max = Math.max(i, 2);
        // From this count up, the table is capped at 1073741824 (2^30), since 2^30 × 0.7 still
        // covers it; 2^30 or more is refused.
        if (max >= 751619276) {
            if (max >= 1073741824) {
                throw new IllegalArgumentException("collection too large");
            }
            return 1073741824;
        }
        // The loop starts from half a candidate size. For i = 5, highestOneBit(4) = 4 doubles to
        // 8, and 8 × 0.7 = 5.6 ≥ 5 stops it. i = 3 also gives 8, because 4 × 0.7 = 2.8 < 3.
        int tableSize = Integer.highestOneBit(max - 1);
        do {
            tableSize += tableSize;
        } while (tableSize * 0.7d < max);
        return tableSize;
    }

    public static ImmutableSet fromArray(int i, Object... elements) {
        if (i == 0) {
            return RegularImmutableSet.EMPTY;
        }
        if (i == 1) {
            Object element = elements[0];
            Objects.requireNonNull(element);
            return new SingletonImmutableSet(element);
        }
        int tableSize = tableSizeFor(i);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashSum = 0;
        int uniqueCount = 0;
        for (int index = 0; index < i; index++) {
            Object element = elements[index];
            if (element == null) {
                throw new NullPointerException(com.google.android.gms.internal.measurement.L_2.f(index, "at index "));
            }
            int hash = element.hashCode();
            // Open addressing with linear probing on the smeared hash; duplicates are dropped.
            int probe = Integer.rotateLeft(hash * (-862048943), 15) * 461845907;
            while (true) {
                int slot = probe & mask;
                Object existing = table[slot];
                if (existing == null) {
                    // Unique elements move to the front of the caller's array, overwriting it in
                    // place, and hashSum adds only their hash codes.
                    elements[uniqueCount] = element;
                    table[slot] = element;
                    hashSum += hash;
                    uniqueCount++;
                    break;
                }
                if (existing.equals(element)) {
                    break;
                }
                probe++;
            }
        }
        Arrays.fill(elements, uniqueCount, i, (Object) null);
        if (uniqueCount == 1) {
            Object single = elements[0];
            Objects.requireNonNull(single);
            return new SingletonImmutableSet(single);
        }
        int half = tableSize / 2;
        // Heavy duplication shrinks the table. Ten inputs get a 16-slot table, but if only 2 are
        // distinct, tableSizeFor(2) = 4 < 8, so the compacted prefix is rebuilt.
        if (tableSizeFor(uniqueCount) < half) {
            return fromArray(uniqueCount, elements);
        }
        // From 3 unique elements up, the caller's array is passed on unchanged, null tail
        // included.
        Object[] uniqueElements = uniqueCount < 3 ? Arrays.copyOf(elements, uniqueCount) : elements;
        return new RegularImmutableSet(uniqueElements, hashSum, table, mask, uniqueCount);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (((obj instanceof ImmutableSet) && (this instanceof RegularImmutableSet)) && (obj instanceof RegularImmutableSet) && hashCode() != obj.hashCode()) {
            return false;
        }
        if (obj != this) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // containsAll may throw ClassCastException or NullPointerException from the
                    // other set, and either counts as unequal.
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (ClassCastException | NullPointerException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public abstract int hashCode();
}
