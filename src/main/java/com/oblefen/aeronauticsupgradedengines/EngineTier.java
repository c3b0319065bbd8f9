/*
 * Sets each tier's speed and stress capacity from a single multiplier. rpm and capacity give the
 * non-superheated values that Create is given at setup.
 */
package com.oblefen.aeronauticsupgradedengines;

public enum EngineTier {
    IRON(2),
    GOLD(3),
    DIAMOND(4),
    NETHERITE(10);

    public static final int CREATE_DEFAULT_MAX_RPM = 256;

    private final int multiplier;

    EngineTier(int multiplier) {
        this.multiplier = multiplier;
    }

    public int multiplier() {
        return multiplier;
    }

    public int rpm() {
        return outputRpm(false);
    }

    public double capacity() {
        return stressCoefficient(false);
    }

    public int outputRpm(boolean superheated) {
        // The result is capped at 256: NETHERITE gives 320, which drops to 256, and superheated
        // DIAMOND gives exactly 256.
        return Math.min(32 * multiplier * (superheated ? 2 : 1), CREATE_DEFAULT_MAX_RPM);
    }

    public double stressCoefficient(boolean superheated) {
        // Superheating doubles capacity only for NETHERITE, giving 1280.0; other tiers stay at 64
        // times the multiplier, such as 256.0 for DIAMOND.
        return 64.0 * multiplier * (superheated && this == NETHERITE ? 2 : 1);
    }
}
