/*
 * Mod class for the id "multiworld": the constructor collects item suppliers from the mod's
 * elements, then subscribes the instance to the mod event bus, whose item registry event creates
 * and registers those items.
 */
package net.mcreator.multiworld;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import java.util.function.Supplier;

@Mod("multiworld")
public class MultiworldMod {
	public MultiworldModElements elements;

	public MultiworldMod() {
		elements = new MultiworldModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Items are created only here, one per supplier, in the order the elements added them,
		// which is ascending sortid.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}
}
