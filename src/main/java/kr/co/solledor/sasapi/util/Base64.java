/*
 * Decodes standard Base64 after stripping all whitespace, so line-wrapped input is accepted.
 */
package kr.co.solledor.sasapi.util;

public class Base64 {
	public static byte[] decode(String data) {
		return java.util.Base64.getDecoder().decode(data.replaceAll("\\s", ""));
	}
}
