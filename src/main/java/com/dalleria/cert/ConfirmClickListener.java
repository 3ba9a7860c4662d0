/*
 * Click handler that runs the certificate issue on a new thread. On the main thread it sets the
 * issue screen's state to RUNNING and shows the progress views. The thread then calls issueCert
 * and posts the result map to the screen's handler as ISSUE_ENDED, or, on an exception, a map that
 * holds the error text under KSCmp.ERROR.
 */
package com.dalleria.cert;

import android.view.View;

import com.dalleria.crypto.KSCmp;
import com.dalleria.ksw.RSKSWException;

import java.util.Hashtable;

// Starts the issue (key update) of the selected certificate away from the main thread.
final class ConfirmClickListener implements View.OnClickListener
{
    private final CertIssueActivity host;

    ConfirmClickListener(CertIssueActivity host)
    {
        this.host = host;
    }

    public void onClick(View v)
    {
        // Clicks arrive on the main thread, so this check and set keep a second tap from starting
        // another issue while one runs.
        if (host.state == ResultHandler.RUNNING)
            return;
        host.state = ResultHandler.RUNNING;
        host.confirmButton.setEnabled(false);
        host.errorText.setVisibility(View.INVISIBLE);
        host.statusText.setVisibility(View.VISIBLE);
        host.progressBar.setVisibility(View.VISIBLE);
        new Thread(new Runnable()
        {
            public void run()
            {
                Hashtable result;
                try
                {
                    // The issue runs on this worker thread so the screen stays responsive; this
                    // thread changes no views.
                    result = host.issueCert();
                }
                catch (RSKSWException e)
                {
                    // Both kinds of failure put their text under KSCmp.ERROR, so the handler reads
                    // a single key for any outcome.
                    result = new Hashtable();
                    result.put(KSCmp.ERROR, e.getMessage());
                }
                catch (RuntimeException e)
                {
                    result = new Hashtable();
                    result.put(KSCmp.ERROR, String.valueOf(e));
                }
                // obtainMessage attaches the map as obj. ResultHandler runs on the main looper,
                // where it may change views.
                host.handler.sendMessage(host.handler.obtainMessage(ResultHandler.ISSUE_ENDED, result));
            }
        }).start();
    }
}
