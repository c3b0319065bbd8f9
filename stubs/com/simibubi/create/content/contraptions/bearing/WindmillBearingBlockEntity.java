// Create stand-in.
package com.simibubi.create.content.contraptions.bearing;
public class WindmillBearingBlockEntity {
    public enum RotationDirection { CLOCKWISE, COUNTER_CLOCKWISE }
}
