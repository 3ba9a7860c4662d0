package kr.co.solledor.sasapi.common;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings of the service by name. A name that was never set answers its system property
 * (e.g. -D_SAS_CONFIG_VERSION=...), or "" when there is none.
 */
public class SASEnvironment {
	private static final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<String, String>();

	public static String getString(String name) {
		String value = values.get(name);
		if (value == null) {
			value = System.getProperty(name, "");
		}
		return value;
	}

	public static void setString(String name, String value) {
		values.put(name, value == null ? "" : value);
	}
}
