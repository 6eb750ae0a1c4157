/*
 * Supplies a shared ClientOptions value with no fields of its own.
 */
package app.settings;

import java.util.Arrays;

import common.Preconditions;

import sdk.dispatch.ClientOptions;

public final class DefaultSettings implements ClientOptions {

    public static final DefaultSettings INSTANCE = new DefaultSettings();

    @Override
    public final boolean equals(Object o) {
        // Other objects are accepted only if they are DefaultSettings, and then only fixed null
        // pairs are compared, so the result never depends on the other object's state.
        if (o == this) {
            return true;
        }
        if (!(o instanceof DefaultSettings)) {
            return false;
        }
        DefaultSettings defaultSettings = (DefaultSettings) o;
        defaultSettings.getClass();
        return Preconditions.equal(null, null) && Preconditions.equal(null, null) && Preconditions.equal(null, null) && Preconditions.equal(null, null) && Preconditions.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash comes from a fixed array of flags and nulls, so every instance hashes to the
        // same value.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
