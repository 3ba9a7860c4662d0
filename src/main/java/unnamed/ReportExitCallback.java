/*
 * Called when saving a report finishes. Whatever the result, it finishes the activity's whole task
 * stack and then ends the process with exit status 0, ignoring the result and the report file.
 */
package unnamed;

import com.selrora.bizzeropay.ui.BaseActivity;
import com.brilalin.smart.smart_report.ReportSaveThread;

import java.io.File;

public class ReportExitCallback implements ReportSaveThread.Callback {

    public final BaseActivity activity;

    public ReportExitCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(boolean result, File reportFile) {
        activity.finishAffinity();
        activity.finish();
        System.runFinalization();
        System.exit(0);
    }
}
