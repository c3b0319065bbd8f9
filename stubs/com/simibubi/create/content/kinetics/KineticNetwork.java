// Create stand-in.
package com.simibubi.create.content.kinetics;
import com.simibubi.create.content.kinetics.base.*;
import java.util.*;
public class KineticNetwork {
    private final Set<KineticBlockEntity> members = new LinkedHashSet<>();
    public void add(KineticBlockEntity member) {
        members.add(member);
        member.network = this;
    }
    public float calculateCapacity() { return (float) members.stream().mapToDouble(this::getActualCapacityOf).sum(); }
    public float getActualCapacityOf(KineticBlockEntity member) {
        return member instanceof GeneratingKineticBlockEntity generator ? generator.calculateAddedStressCapacity() * Math.abs(generator.getGeneratedSpeed()) : 0;
    }
}
