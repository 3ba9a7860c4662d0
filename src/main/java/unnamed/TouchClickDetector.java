/*
 * Touch listener that turns short taps into click calls while passing every event on to a
 * SliderStyle handler for the parent. ACTION_DOWN stores the time and shows the pressed state,
 * ACTION_UP decides whether a click happened, and ACTION_CANCEL only clears the pressed state. The
 * slider's onTouch result is returned, so the slider, not this class, decides whether the event is
 * consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brilalin.sws.util.Convert;

public class TouchClickDetector implements View.OnTouchListener {
    private final SliderStyle touchHandler;
    private final ViewGroup parent;
    private final View.OnClickListener clickListener;
    private long lastDownTime;

    public TouchClickDetector(ViewGroup parent, SliderStyle touchHandler, View.OnClickListener clickListener) {
        this.parent = parent;
        this.touchHandler = touchHandler;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Kept so ACTION_UP can measure how long the finger stayed down.
                lastDownTime = Convert.ComDate.getCurrentTime();
                if(v.hasOnClickListeners() == true) {
                    v.setPressed(true);
                }
                break;
                
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                // Only releases at most 200 after the down time, as returned by getCurrentTime,
                // count as taps; with a down at 1000, an up at 1150 qualifies and an up at 1250
                // does not.
                if (Convert.ComDate.getCurrentTime() - lastDownTime <= 200) {
                    // The release must fall strictly inside the view's measured height, and no
                    // click fires while the slider is sliding, so a drag ends without a click;
                    // only y is checked, not x.
                    if (v.getMeasuredHeight() != 0
                            && y > 0 && y < v.getMeasuredHeight()
                            && !touchHandler.isSliding()) {
                        // react upon release
                        if (clickListener != null && v.hasOnClickListeners()) {
                            clickListener.onClick(v);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                break;
            default:
                break;
        }
        // Every action, including ones this switch ignores, reaches the slider together with the
        // parent view.
        return touchHandler.onTouch(parent, event);
    }
}
