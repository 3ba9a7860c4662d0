// Stand-in for the scraping engine's script interpreter (kr.co.solledor.sasapi.scriptengine.ScriptEngine).
// The stand-in SASManager runs no scripts, so there is no script context to enter.
package kr.co.solledor.sasapi.scriptengine;

public class ScriptEngine {
	public static void contextEnter() {
	}
}
