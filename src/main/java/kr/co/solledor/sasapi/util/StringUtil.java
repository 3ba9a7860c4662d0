/*
 * Treats null, empty and whitespace-only strings alike as null.
 */
package kr.co.solledor.sasapi.util;

public class StringUtil {
	public static boolean isNull(String value) {
		return value == null || value.trim().length() == 0;
	}
}
