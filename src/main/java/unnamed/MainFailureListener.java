/*
 * Failure callback for a Play services Task on MainActivity. It ignores the exception, so a failed
 * task has no effect here.
 */
package unnamed;

import com.selrora.bizzeropay.ui.main.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;

public class MainFailureListener implements OnFailureListener {

    public final MainActivity activity;

    public MainFailureListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {

    }
}
