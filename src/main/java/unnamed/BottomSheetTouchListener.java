/*
 * Passes every touch on a view to the bottom-sheet manager's recycler handler. It returns false,
 * so the event is never consumed and the view still handles it normally.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.selrora.bizzeropay.custom.bottom.BottomSheetBehaviorRecyclerManager;

public class BottomSheetTouchListener implements View.OnTouchListener {
    public final BottomSheetBehaviorRecyclerManager manager;

    public BottomSheetTouchListener(BottomSheetBehaviorRecyclerManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        manager.onRecyclerTouch(v, event);
        return false;
    }
}
