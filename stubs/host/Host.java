// Stand-in for NeoForge's loader starting a client: builds the mods and posts their events in order.
package host;

import com.simibubi.create.*;
import java.lang.invoke.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;

public final class Host {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final Set<ModelResourceLocation> STANDALONE_MODELS = new HashSet<>();
    public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> RENDERERS = new HashMap<>();
    private static boolean booted;

    // Loads the given mod classes in order; MixinHost.install() must have run first.
    public static synchronized void boot(Class<?>... mods) throws Exception {
        if (booted)
            return;
        booted = true;
        Component.loadLanguage("minecraft");
        Component.loadLanguage("create");
        for (Class<?> bootstrap : List.of(Items.class, AllItems.class, CreativeModeTabs.class))
            MethodHandles.lookup().ensureInitialized(bootstrap);
        for (Class<?> mod : mods) {
            Component.loadLanguage(mod.getAnnotation(Mod.class).value());
            mod.getConstructor(IEventBus.class, ModContainer.class).newInstance(MOD_BUS, new ModContainer());
            // client mod bus subscribers
            for (String file : new File(new File(mod.getProtectionDomain().getCodeSource().getLocation().toURI()), mod.getPackageName().replace('.', '/')).list((dir, name) -> name.endsWith(".class"))) {
                Class<?> type = Class.forName(mod.getPackageName() + "." + file.replace(".class", ""), false, mod.getClassLoader());
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                // Game-bus subscribers are skipped; NeoForge registers those on its game event
                // bus.
                if (subscriber != null && subscriber.bus() == EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(Dist.CLIENT))
                    MOD_BUS.register(type);
            }
        }
        for (var registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.CREATIVE_MODE_TAB))
            MOD_BUS.post(new RegisterEvent(registry));
        MOD_BUS.post(new FMLCommonSetupEvent()).work.forEach(Runnable::run);
        MOD_BUS.post(new RegisterCapabilitiesEvent());
        for (CreativeModeTab tab : Registries.CREATIVE_MODE_TAB.values()) {
            tab.buildContents();
            MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab));
        }
        MOD_BUS.post(new ModelEvent.RegisterAdditional(STANDALONE_MODELS));
        MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
    }
}
