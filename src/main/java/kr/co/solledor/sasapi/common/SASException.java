/*
 * Checked exception whose message reads "code : message", or just the message when the code is
 * null or empty.
 */
package kr.co.solledor.sasapi.common;

public class SASException extends Exception {
	public SASException(String code, String message) {
		super(code == null || code.length() == 0 ? message : code + " : " + message);
	}
}
