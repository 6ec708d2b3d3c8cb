// Bukkit API stand-in, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

public class YamlConfiguration {
	private final Map<String, Object> map;

	private YamlConfiguration(Object map) { this.map = (Map<String, Object>) map; }
	public static YamlConfiguration loadConfiguration(File file) {
		try (InputStream in = new FileInputStream(file)) {
			return new YamlConfiguration(new org.yaml.snakeyaml.Yaml().load(in));
		} catch (IOException ex) {
			// Bukkit instead logs the error and returns an empty configuration.
			throw new UncheckedIOException(ex);
		}
	}
	private Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}
	public YamlConfiguration getConfigurationSection(String path) { return new YamlConfiguration(get(path)); }
	/**
	 * Ignores deep; Bukkit also lists nested paths when it is true.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public List<String> getStringList(String path) { return get(path) instanceof List ? (List<String>) get(path) : new ArrayList<>(); }
}
