// Stand-in for Bukkit's FileConfiguration (not the real API): a YAML file read and written by snakeyaml,
// dotted paths, and the bundled defaults that a missing key falls back to and copyDefaults writes out.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final FileConfigurationOptions optionen = new FileConfigurationOptions();
	private final Map<String, Object> werte, vorgaben;

	public FileConfiguration(File datei, URL vorgabe) {
		try (InputStream ein = datei.exists() ? Files.newInputStream(datei.toPath()) : null;
				InputStream vor = vorgabe == null ? null : vorgabe.openStream()) {
			werte = lesen(ein);
			vorgaben = lesen(vor);
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static Map<String, Object> lesen(InputStream ein) {
		Map<String, Object> m = ein == null ? null : new Yaml().load(ein);
		return m == null ? new LinkedHashMap<>() : m;
	}

	public FileConfigurationOptions options() {
		return optionen;
	}

	/**
	 * A value that is present but not a Boolean gives false here; Bukkit's getBoolean would then
	 * fall back to a Boolean default.
	 */
	public boolean getBoolean(String pfad) {
		return Boolean.TRUE.equals(get(pfad));
	}

	public String getString(String pfad) {
		Object w = get(pfad);
		return w == null ? null : w.toString();
	}

	private Object get(String pfad) {
		Object w = suchen(werte, pfad);
		return w != null ? w : suchen(vorgaben, pfad);
	}

	private static Object suchen(Object w, String pfad) {
		for (String teil : pfad.split("\\.")) {
			w = w instanceof Map ? ((Map<?, ?>) w).get(teil) : null;
		}
		return w;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> mischen(Map<String, Object> vorgaben, Map<String, Object> werte) {
		Map<String, Object> m = new LinkedHashMap<>(vorgaben);
		for (Map.Entry<String, Object> e : werte.entrySet()) {
			Object v = m.get(e.getKey());
			m.put(e.getKey(), v instanceof Map && e.getValue() instanceof Map
					? mischen((Map<String, Object>) v, (Map<String, Object>) e.getValue()) : e.getValue());
		}
		return m;
	}

	public void save(File datei) throws IOException {
		datei.getParentFile().mkdirs();
		DumperOptions form = new DumperOptions();
		form.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer aus = Files.newBufferedWriter(datei.toPath())) {
			new Yaml(form).dump(optionen.copyDefaults() ? mischen(vorgaben, werte) : werte, aus);
		}
	}
}
