package com.dalleria.cert;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.dalleria.crypto.KSCmp;

import java.util.Hashtable;

// Shows the steps of an issue on the screen: -1 the exchange is over, 44 the result is shown,
// 1 the issue has ended with the given result map (an error unless the result was shown).
final class ResultHandler extends Handler
{
    static final int ISSUE_ENDED = 1;
    static final int RUNNING = 1, DONE = 2;

    private final CertIssueActivity host;

    ResultHandler(CertIssueActivity host)
    {
        super(Looper.getMainLooper());
        this.host = host;
    }

    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
        case -1:
            if (host.resultCode != null)
            {
                host.state = DONE;
                host.showAlert(host.resultCode, host.resultMessage);
            }
            break;
        case 44:
            host.progressBar.setVisibility(View.INVISIBLE);
            host.statusText.setVisibility(View.INVISIBLE);
            break;
        case ISSUE_ENDED:
            if (host.state == DONE)
                break;
            host.state = 0;
            Hashtable result = (Hashtable) msg.obj;
            host.progressBar.setVisibility(View.INVISIBLE);
            host.statusText.setVisibility(View.INVISIBLE);
            host.errorText.setText(String.valueOf(result.get(KSCmp.ERROR)));
            host.errorText.setVisibility(View.VISIBLE);
            host.confirmButton.setEnabled(true);
            break;
        }
    }
}
