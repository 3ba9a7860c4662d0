/*
 * Prints a message to standard output, prefixed with the current local time down to milliseconds.
 */
package kr.co.solledor.sasapi.common;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Logger {
	public static void log(String message) {
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
		System.out.println("[" + time + "] " + message);
	}
}
