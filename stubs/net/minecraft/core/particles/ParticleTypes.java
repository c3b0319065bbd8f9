// Minecraft stand-in.
package net.minecraft.core.particles;
public enum ParticleTypes { SMOKE, FLAME, SOUL_FIRE_FLAME }
