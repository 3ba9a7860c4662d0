// Stand-in for the scraping engine's script store (kr.co.solledor.sasapi.script.ScriptManager), which
// fetches scripts (and the service's key store, "sas/SASKey") from the vendor's script server.
// This one reads each script from a file under the folder named by the system property
// sas.script.dir (default: ./scripts), e.g. scripts/sas/SASKey.
package kr.co.solledor.sasapi.script;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ConcurrentHashMap;

import kr.co.solledor.sasapi.common.Logger;

public class ScriptManager {
	private static final ScriptManager instance = new ScriptManager();

	private final ConcurrentHashMap<String, String> scripts = new ConcurrentHashMap<String, String>();

	public static ScriptManager getInstance() {
		return instance;
	}

	public boolean updateScript(String key) {
		File file = new File(System.getProperty("sas.script.dir", "scripts"), key);
		try {
			scripts.put(key, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			return true;
		} catch (Exception e) {
			Logger.log("script " + key + " not read from " + file.getAbsolutePath() + " : " + e);
			return false;
		}
	}

	public String getScript(String key) {
		return scripts.get(key);
	}
}
