/*
 * Immutable holder for five optional session settings, any of which may be null; equals, hashCode
 * and toString all cover the same five fields in the same order.
 */
package app.session;

public final class SessionConfigs {
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;
    public final Boolean sessionEnabled;
    public final Integer sessionRestartTimeout;
    public final Double sessionSamplingRate;

    /**
     * Parameter order differs from field declaration order: enabled flag, sampling rate, restart
     * timeout, cache duration, then cache update time.
     */
    public SessionConfigs(Boolean bool, Double d, Integer num, Integer num2, Long l) {
        this.sessionEnabled = bool;
        this.sessionSamplingRate = d;
        this.sessionRestartTimeout = num;
        this.cacheDuration = num2;
        this.cacheUpdatedTime = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        // Objects.equals treats two nulls as equal; Double.equals compares bit patterns, so NaN
        // matches NaN while 0.0 and -0.0 differ.
        return java.util.Objects.equals(this.sessionEnabled, sessionConfigs.sessionEnabled) && java.util.Objects.equals(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate) && java.util.Objects.equals(this.sessionRestartTimeout, sessionConfigs.sessionRestartTimeout) && java.util.Objects.equals(this.cacheDuration, sessionConfigs.cacheDuration) && java.util.Objects.equals(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.sessionEnabled;
        int i = 0;
        // Each field adds its hash, or 0 when null, and the running sum is multiplied by 31 before
        // the next field: with only sessionEnabled set to TRUE (hash 1231), the result is 1231 ×
        // 31^4 = 1,136,854,351.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d = this.sessionSamplingRate;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.sessionRestartTimeout;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.cacheDuration;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.cacheUpdatedTime;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ")";
    }
}
