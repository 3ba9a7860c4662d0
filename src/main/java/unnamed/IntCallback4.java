/*
 * Callback for a list item identified by an int code, reporting either a check or a request to
 * remove it.
 */
package unnamed;

public interface IntCallback4 {

	void onItemChecked(int code);
	void onRemoveRequested(int code);
	
}
