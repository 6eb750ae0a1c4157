/*
 * Builds, once at class load, a one-element array from a class reference to SettingsProperties
 * passed through gb.x_2.a.h.
 */
package app.session;

import gb.q_2;

import mb.x_2;

public final class SettingsProperties {
    public static final x_2[] properties;

    static {
        q_2 classReference = new q_2(SettingsProperties.class);
        properties = new x_2[]{gb.x_2.a.h(classReference)};
    }
}
