/*
 * A value holding one rollout assignment: rollout id, variant id, parameter key, parameter value
 * and template version. equals and hashCode cover all five fields, and toString lists them in that
 * order, with the version and the closing brace added through SharedPrefsHelper.build.
 */
package rollouts;

import util.prefs.SharedPrefsHelper;

public final class RolloutAssignment extends RolloutsRegistry {
    public final String parameterKey;
    public final String parameterValue;
    public final String rolloutId;
    public final long templateVersion;
    public final String variantId;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RolloutsRegistry)) {
            return false;
        }
        RolloutsRegistry rolloutsRegistry = (RolloutsRegistry) o;
        RolloutAssignment rolloutAssignment = (RolloutAssignment) rolloutsRegistry;
        // The four strings are compared with equals and the version by value, so all five must
        // match.
        return this.rolloutId.equals(rolloutAssignment.rolloutId) && this.variantId.equals(rolloutAssignment.variantId) && this.parameterKey.equals(rolloutAssignment.parameterKey) && this.parameterValue.equals(rolloutAssignment.parameterValue) && this.templateVersion == rolloutAssignment.templateVersion;
    }

    public final int hashCode() {
        // Starts from rolloutId's hash XOR 1000003, then for each further string multiplies by
        // 1000003 and XORs in its hash; int overflow wraps, which a hash tolerates.
        int hashCode = (((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003;
        long j = this.templateVersion;
        // The long version is folded to an int by XORing its high and low 32 bits, as
        // Long.hashCode does; for example, both 1 and 1L<<32 give 1.
        return hashCode ^ ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RolloutAssignment{rolloutId=");
        sb.append(this.rolloutId);
        sb.append(", variantId=");
        sb.append(this.variantId);
        sb.append(", parameterKey=");
        sb.append(this.parameterKey);
        sb.append(", parameterValue=");
        sb.append(this.parameterValue);
        sb.append(", templateVersion=");
        return SharedPrefsHelper.build(this.templateVersion, "}", sb);
    }
}
