// Stand-in for the scraping engine's session manager (kr.co.solledor.sasapi.SASManager), which runs
// scraping scripts for the desktop service. This one runs nothing: each run answers from its input.
package kr.co.solledor.sasapi;

import java.util.HashMap;
import java.util.Map;

import kr.co.solledor.sasapi.common.Logger;
import kr.co.solledor.sasapi.common.SASException;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class SASManager {
	private static boolean debugMode = false;
	private static SASManager instance = null;

	private final Map<String, Object> objects = new HashMap<String, Object>();

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static synchronized void initInstance() {
		if (instance == null) {
			instance = new SASManager();
		}
	}

	/** shared: the instance made by initInstance(); otherwise a new one (one a session). */
	public static synchronized SASManager getInstance(boolean shared) throws SASException {
		if (!shared) {
			return new SASManager();
		}
		if (instance == null) {
			throw new SASException("", "SASManager not initialised");
		}
		return instance;
	}

	public void setObject(Object object, String name) {
		objects.put(name, object);
	}

	/**
	 * Answers {Module, Job, Output: {ErrorCode "00000000", ErrorMessage "", Result: the step's Input}}
	 * for one step {Module, Job, Input} of a request.
	 */
	public String run(int index, String step) throws Exception {
		if (debugMode) {
			Logger.log("run " + index + " : " + step);
		}
		JSONObject in = (JSONObject) new JSONParser().parse(step);
		JSONObject output = new JSONObject();
		output.put("ErrorCode", "00000000");
		output.put("ErrorMessage", "");
		output.put("Result", in.get("Input") == null ? new JSONObject() : in.get("Input"));
		JSONObject answer = new JSONObject();
		answer.put("Module", in.get("Module"));
		answer.put("Job", in.get("Job"));
		answer.put("Output", output);
		return answer.toJSONString();
	}

	public void release() {
		objects.clear();
	}
}
