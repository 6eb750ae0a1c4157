/*
 * Reducer for a finished load. It carries the switch value and both lists and, when applied,
 * replaces the whole view state with them. Equality and hashing follow those three fields.
 */
package app.language2;

import java.util.List;

public final class SuccessState implements ViewStateReducer {

    public final boolean useSystemLanguage;
    public final List systemLanguage;
    public final List customLanguage;

    public SuccessState(
            boolean z,
            List list,
            List list2
    ) {
        // Nulls are rejected here, so the same checks repeated in reduce cannot fail on these
        // fields.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "systemLanguage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "customLanguage");
        this.useSystemLanguage = z;
        this.systemLanguage = list;
        this.customLanguage = list2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        if (this.useSystemLanguage != successState.useSystemLanguage) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.systemLanguage, successState.systemLanguage)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.customLanguage, successState.customLanguage);
    }

    public int hashCode() {
        // For example, false with two empty lists gives (1 + 1237·31)·31 + 1 = 1188789.
        return this.customLanguage.hashCode() + ((this.systemLanguage.hashCode() + (Boolean.hashCode(this.useSystemLanguage) * 31)) * 31);
    }

    @Override
    public LanguageSettingViewState reduce(
            LanguageSettingViewState viewState
    ) {
        // The incoming state only has to be non-null, since none of its fields are read. The
        // result has isLoading false and error null in every case.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewState, "viewState");
        boolean z = this.useSystemLanguage;
        List list = this.systemLanguage;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "systemLanguage");
        List list2 = this.customLanguage;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "customLanguage");
        return new LanguageSettingViewState(
                z,
                list,
                list2,
                false,
                null
        );
    }

    public String toString() {
        return "Success(isUseSystemLanguage=" + this.useSystemLanguage + ", systemLanguage=" + this.systemLanguage + ", customLanguage=" + this.customLanguage + ")";
    }

}
