/*
 * Builds a type constructor around one projection, with supertypes supplied on first request by an
 * optional function and equality tied to a shared parent.
 */
package types.captured

import Wb.b_2
import app.types.N_2
import app.types.v_2
import ub.O_2

class CapturedTypeConstructor(
    val projection: N_2,
    var supertypesComputation: (() -> List<v_2>?)? = null,
    val parent: CapturedTypeConstructor? = null,
    val typeParameter: O_2? = null
) : b_2 {

    /**
     * PUBLICATION mode may run the function on several threads at once but keeps the first result;
     * a null function or result makes q() return an empty list.
     */
    val supertypeList = lazy(LazyThreadSafetyMode.PUBLICATION) {
        supertypesComputation?.invoke()
    }

    override fun a(): N_2 = projection

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (CapturedTypeConstructor::class.java != other?.javaClass) return false
        val o = other as CapturedTypeConstructor

        // Constructors captured from the same original compare equal by identity of that original
        val thisParent = parent ?: this
        val otherParent = o.parent ?: o
        return thisParent === otherParent
    }

    override fun hashCode(): Int {
        return parent?.hashCode() ?: super.hashCode()
    }

    override fun n(): rb.i = t8.b_2.u(projection.b())

    override fun o(): List<O_2> = emptyList()

    override fun p(): ub.g_2? = null

    override fun q(): Collection<v_2> = supertypeList.value ?: emptyList()

    override fun r(): Boolean = false

    override fun toString(): String = "CapturedType($projection)"
}
