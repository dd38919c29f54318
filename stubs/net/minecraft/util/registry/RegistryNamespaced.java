// Stand-in for Minecraft 1.12.2's keyed registry, not the game's: values by key, in the order put.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> implements Iterable<V> {

	private final Map<K, V> values = new LinkedHashMap<>();

	public void putObject(K key, V value) {
		values.put(key, value);
	}

	/** The value under the key, or null where there is none. */
	public V func_82594_a(K key) {
		return values.get(key);
	}

	@Override
	public Iterator<V> iterator() {
		return values.values().iterator();
	}
}
