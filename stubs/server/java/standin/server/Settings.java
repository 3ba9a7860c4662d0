/*
 * Part of the stand-in for the app's backend (see StandInServer): its settings, each with a
 * default and a system property "standin.<name>" over it.
 */
package standin.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Settings {
    private final Map<String, String> values = new ConcurrentHashMap<>();

    Settings() {
        // version check: the app's version is compared with these (digits only)
        values.put("program_version", "143");
        values.put("minimum_version", "143");
        values.put("update_close", "false");
        values.put("update_message", "");
        values.put("appstore_url", "");
        // service status: when closed, the app shows the message and stops
        values.put("service_available", "true");
        values.put("service_message", "");
        // notices: shown at start when on
        values.put("notices", "false");
        // the intro's message after the session request; empty lets the app go on
        values.put("intro_message", "");
        values.put("session_time", "600000");
        values.put("network_timeout", "180000");
        values.put("crypto_key", "standin-crypto-key");
        values.put("pref_crypto_key", "standin-pref-key");
        values.put("vaccine_site_id", "standin-site");
        values.put("vaccine_license", "standin-license");
        for (String name : values.keySet()) {
            String property = System.getProperty("standin." + name);
            if (property != null) {
                values.put(name, property);
            }
        }
    }

    public String get(String name) {
        String value = values.get(name);
        return value == null ? System.getProperty("standin." + name, "") : value;
    }

    public boolean is(String name) {
        return Boolean.parseBoolean(get(name));
    }

    public long number(String name) {
        return Long.parseLong(get(name));
    }
}
