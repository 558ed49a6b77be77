/*
 * Builds an instance of each class in the "multiworld" mod file's scan that carries
 * ModElement.Tag, passing itself to each constructor. It then sorts the instances by ascending
 * sortid and calls initElements in that order, so suppliers land in items sorted by sortid. Any
 * reflective failure is rethrown as a RuntimeException.
 */
package net.mcreator.multiworld;

import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public class MultiworldModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public MultiworldModElements() {
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("multiworld").getFile().getScanResult().getAnnotations()) {
				if (annotationData.getAnnotationType().equals(tag)) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// The cast requires each tagged class to extend ModElement, and getConstructor
					// requires a public constructor taking MultiworldModElements.
					elements.add((ModElement) clazz.getConstructor(MultiworldModElements.class).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("multiworld: a mod element could not be built", e);
		}
		Collections.sort(elements);
		for (ModElement element : elements)
			element.initElements();
	}

	public static class ModElement implements Comparable<ModElement> {
		public @interface Tag {
		}

		protected final MultiworldModElements elements;
		protected final int sortid;

		public ModElement(MultiworldModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Example: sortids 6, 27, 65 and 79 give the order copper, silver, titanium, bronze;
			// equal sortids compare as 0, and Collections.sort is stable, so those keep their scan
			// order.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
