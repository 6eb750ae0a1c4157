/*
 * Immutable category record of a name and an optional Integer id, compared and hashed by both.
 */
package app.theme.db;



import kotlin.jvm.internal.Intrinsics;

public final class ThemeCategoryEntity {
    public final Integer id;
    public final String name;

    public ThemeCategoryEntity(String name, Integer id) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeCategoryEntity)) {
            return false;
        }
        ThemeCategoryEntity themeCategoryEntity = (ThemeCategoryEntity) obj;
        Integer num = this.id;
        Integer num2 = themeCategoryEntity.id;
        // Ids match when both are null or equal by value, so two categories without an id but with
        // the same name are equal.
        if (num != null) {
            z = num.equals(num2);
        } else if (num2 == null) {
            z = true;
        } else {
            z = false;
        }
        if (z && Intrinsics.areEqual(this.name, themeCategoryEntity.name)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Integer num = this.id;
        int i = 0;
        if (num != null) {
            i = num.hashCode();
        }
        // A null id counts as 0: id 2 with name "a" gives 2 * 31 + 97 = 159, and no id gives 97.
        return this.name.hashCode() + (i * 31);
    }

    public final String toString() {
        return new StringBuilder("ThemeCategoryEntity(id=").append(this.id).append(", name=").append(this.name).append(')').toString();
    }
}
