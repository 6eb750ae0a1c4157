/*
 * Immutable value record for one stored clipboard item: id, text, uri, creation date, pinned flag
 * and an integer type. Equality, hashing and the string form all use these six fields, so two
 * instances with the same values act as one key in hash-based collections.
 */
package app.theme.db;

import app.strings.HashUtil2;
import util.prefs.SharedPrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import app.hashing.HashUtil;

import java.util.Date;

public final class ClipboardItemEntity {
    public final long itemId;
    public final String text;
    public final String uri;
    public final Date createdAt;
    public final boolean pinned;
    public final int type;

    /**
     * text and uri must be non-null and fail fast otherwise; createAt is stored without a check.
     */
    public ClipboardItemEntity(long id, String text, String uri, Date createAt, boolean isPinned, int type) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.itemId = id;
        this.text = text;
        this.uri = uri;
        this.createdAt = createAt;
        this.pinned = isPinned;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        boolean z;
        boolean z2;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipboardItemEntity)) {
            return false;
        }
        ClipboardItemEntity clipboardItemEntity = (ClipboardItemEntity) obj;
        // Fields are compared in declaration order, and any mismatch returns false.
        boolean z3 = this.itemId == clipboardItemEntity.itemId;
        if (z3 && Intrinsics.areEqual(this.text, clipboardItemEntity.text)) {
            z = true;
        } else {
            z = false;
        }
        if (z && Intrinsics.areEqual(this.uri, clipboardItemEntity.uri) && Intrinsics.areEqual(this.createdAt, clipboardItemEntity.createdAt)) {
            if (this.pinned == clipboardItemEntity.pinned) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2 && this.type == clipboardItemEntity.type) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from the id hash times 31 and folds in text, uri, createdAt, pinned and type with
        // factor 31, matching the fields equals compares.
        return Integer.hashCode(this.type) + HashUtil.hashBoolean((this.createdAt.hashCode() + HashUtil2.hashString(HashUtil2.hashString(Long.hashCode(this.itemId) * 31, 31, this.text), 31, this.uri)) * 31, 31, this.pinned);
    }

    public final String toString() {
        // The labels use createAt and isPinned, the constructor's parameter names, rather than the
        // field names.
        return SharedPrefsHelper.appendAndBuild(new StringBuilder("ClipboardItemEntity(id=").append(this.itemId).append(", text=").append(this.text).append(", uri=").append(this.uri).append(", createAt=").append(this.createdAt).append(", isPinned=").append(this.pinned).append(", type="), this.type, ')');
    }
}
