// Stand-in for Minecraft.
package net.minecraft.core.particles;
public enum ParticleTypes { SMOKE, FLAME, SOUL_FIRE_FLAME }
