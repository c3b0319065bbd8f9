// Create stand-in.
package com.simibubi.create.api.registry;
import com.simibubi.create.*;
import com.simibubi.create.api.data.datamaps.*;
import java.util.*;
import net.minecraft.world.item.*;
public final class CreateDataMaps {
    /**
     * A fixed map holding only the blaze cake; Create's is a data map filled from datapacks.
     */
    public static final Map<Item, BlazeBurnerFuel> SUPERHEATED_BLAZE_BURNER_FUELS = Map.of(AllItems.BLAZE_CAKE.get(), new BlazeBurnerFuel(2000));
}
