/*
 * When the class loads, registers RolloutsEncoder.value on a new EncoderConfig for both
 * RolloutsRegistry and RolloutAssignment, then sets version to 0.
 */
package rollouts;

import encoding.EncoderConfig;

public abstract class RolloutsRegistry {
    public static final int version;

    static {
        EncoderConfig registry = new EncoderConfig();
        RolloutsEncoder encoder = RolloutsEncoder.value;
        registry.register(RolloutsRegistry.class, encoder);
        registry.register(RolloutAssignment.class, encoder);
        version = 0;
    }
}
