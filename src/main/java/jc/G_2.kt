/*
 * Fills b from a list of h_2 values, starting from k_2.b and keying each value by c.n on its
 * runtime class. Each step branches on b.b(). At 0, b becomes one q_2 entry. At 1, a second,
 * distinct key moves both entries into a c_2 with a 20-slot array. Any other result adds the entry
 * through d.
 */
package jc

import M2.l_2
import pc.c_2
import pc.d_2
import pc.k_2
import pc.q_2

class G_2(list: List<h_2>) : d_2() {

    init {

        b = k_2.b

        for (attribute in list) {
            val key = G_2.c.n(attribute::class)

            when (b.b()) {
                0 -> {
                    b = q_2(key, attribute)
                }

                1 -> {
                    val single = b as q_2
                    val existingKey = single.c

                    if (existingKey == key) {
                        b = q_2(key, attribute) // Overwrite if same key
                        continue
                    } else {
                        // A second key needs a map that holds several entries
                        val newBuilder = c_2()
                        newBuilder.b = arrayOfNulls<Any>(20)
                        newBuilder.c = 0

                        b = newBuilder
                        newBuilder.d(existingKey, single.b)
                        b.d(key, attribute)
                    }
                }

                else -> b.d(key, attribute)
            }
        }
    }

    companion object {
        @JvmField
        val c :l_2<h_2> = l_2<h_2>(22)
        /**
         * Built from an empty list, so the loop never runs and its b stays k_2.b.
         */
        @JvmField
        val d: G_2 = G_2(emptyList())
    }


}
