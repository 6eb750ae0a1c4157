/*
 * Gives a value only for keys held in c, via X_2.j, and null for any other key.
 */
package jc

import ub.O_2

class F_2(@JvmField val c: ArrayList<J_2>) : L_2() {

    override fun g(key: J_2): N_2? {
        return if (c.contains(key)) X_2.j(key.p() as O_2) else null
    }
}
