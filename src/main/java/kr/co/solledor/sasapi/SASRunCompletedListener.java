/*
 * Callback that receives the id and the result text of a completed run.
 */
package kr.co.solledor.sasapi;

public interface SASRunCompletedListener {
	void onSASRunCompleted(int id, String result);
}
