// Stand-in for Bukkit's YAML configuration, handing on to SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private Map<String, Object> root = new LinkedHashMap<String, Object>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				Map<String, Object> map = new Yaml().load(in);
				if (map != null)
					cfg.root = map;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return cfg;
	}

	// Gives the value at the dotted path; given a value, sets it there instead, making the sections.
	@SuppressWarnings("unchecked")
	private Object walk(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> map = root;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(map.get(keys[i]) instanceof Map)) {
				if (value == null)
					return null;
				map.put(keys[i], new LinkedHashMap<String, Object>());
			}
			map = (Map<String, Object>) map.get(keys[i]);
		}
		return value == null ? map.get(keys[keys.length - 1]) : map.put(keys[keys.length - 1], value);
	}

	/**
	 * A null value changes nothing here, because walk then reads; Bukkit removes the key instead.
	 */
	public void set(String path, Object value) {
		walk(path, value);
	}

	public String getString(String path) {
		Object value = walk(path, null);
		return value == null ? null : value.toString();
	}

	public double getDouble(String path) {
		Object value = walk(path, null);
		return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(root, out);
		}
	}
}
