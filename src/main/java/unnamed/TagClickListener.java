/*
 * Click handler that passes the clicked view's tag to MainFragment as a menu item.
 */
package unnamed;

import android.view.View;

public class TagClickListener implements View.OnClickListener {
		public final MainFragment fragment;

		@Override
		public void onClick(View v) {
			// The tag is cast to RecordNode, so any other tag type throws a ClassCastException. A
			// null tag is passed on as null.
			MainFragment.dispatchMenuClick(fragment, (RecordNode) v.getTag());
		}

		public TagClickListener(MainFragment fragment) { this.fragment = fragment; }
}
