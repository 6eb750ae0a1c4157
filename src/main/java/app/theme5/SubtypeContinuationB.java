/*
 * Resume state for SubtypeRepository.removeSubtype. It keeps the subtype, repository, last result
 * and label across a suspension, and p re-enters removeSubtype with itself and a null first
 * argument.
 */
package app.theme5;

import android.view.inputmethod.InputMethodSubtype;

public final class SubtypeContinuationB extends Za.c_2 {
    public InputMethodSubtype subtype;
    public SubtypeRepository repo;
    public Object result;
    public int label;
    public final SubtypeRepository repository;

    public SubtypeContinuationB(SubtypeRepository repository, Za.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.repository.removeSubtype(null, this);
    }
}
