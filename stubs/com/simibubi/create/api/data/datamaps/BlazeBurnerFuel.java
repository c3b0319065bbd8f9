// Create stand-in.
package com.simibubi.create.api.data.datamaps;
public record BlazeBurnerFuel(int burnTime) { }
