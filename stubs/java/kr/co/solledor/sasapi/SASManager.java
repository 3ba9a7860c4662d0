// Stand-in for the scraping engine's session manager (kr.co.solledor.sasapi.SASManager), which runs
// scraping scripts for the desktop service. This one runs nothing: each run answers from its input.
package kr.co.solledor.sasapi;

import kr.co.solledor.sasapi.common.Logger;
import kr.co.solledor.sasapi.common.SASException;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class SASManager {
	private static boolean debugMode = false;

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	/** The stand-in keeps nothing shared to set up. */
	public static void initInstance() {
	}

	/** A new manager (one a session). */
	public static SASManager getInstance(boolean shared) throws SASException {
		return new SASManager();
	}

	/** The stand-in's scripts use no objects from the caller. */
	public void setObject(Object object, String name) {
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
	}
}
