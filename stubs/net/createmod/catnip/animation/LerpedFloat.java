// Catnip stand-in.
package net.createmod.catnip.animation;
import net.minecraft.util.*;
public class LerpedFloat {
    private float previousValue, value, target, speed;
    private Chaser chaser;
    public static LerpedFloat linear() { return new LerpedFloat(); }
    public float getValue() { return value; }
    public float getValue(float partialTicks) { return Mth.lerp(partialTicks, previousValue, value); }
    public void chase(double target, double speed, Chaser chaser) { this.target = (float) target; this.speed = (float) speed; this.chaser = chaser; }
    /**
     * Throws if chase was never called; Catnip keeps the value then.
     */
    public void tickChaser() { previousValue = value; value = chaser.chase(value, speed, target); }
    public interface Chaser {
        Chaser EXP = (current, speed, target) -> current + (target - current) * speed;
        float chase(float current, float speed, float target);
    }
}
