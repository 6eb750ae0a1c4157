/*
 * Saved state of a pager: the current position and the adapter's own parcelable state. Both are
 * written after the parent's state and read back in the same order.
 */
package pager;

import util.SqlBuilder;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends state.ParentSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new state.SavedStateCreator(13);
    public Parcelable adapterState;
    public int position;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to this class's loader so the nested adapter state can still be
        // unparceled.
        classLoader = classLoader == null ? PagerSavedState.class.getClassLoader() : classLoader;
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, flags);
    }

    /**
     * Used when saving. Position stays 0 and adapterState stays null until the caller sets them.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return SqlBuilder.concat(sb, this.position, "}");
    }
}
