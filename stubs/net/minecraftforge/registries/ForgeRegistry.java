// Stand-in for Forge's registries (not Forge): keeps entries by registry name, in registration order.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class ForgeRegistry<T> {
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
	private final Function<T, ResourceLocation> registryName;

	public ForgeRegistry(Function<T, ResourceLocation> registryName) {
		this.registryName = registryName;
	}

	@SafeVarargs
	public final void registerAll(T... values) {
		// A repeated name silently replaces the earlier entry here, whereas Forge throws.
		for (T value : values)
			entries.put(registryName.apply(value), value);
	}

	public T getValue(ResourceLocation name) {
		return entries.get(name);
	}

	public Collection<T> getValues() {
		return entries.values();
	}
}
