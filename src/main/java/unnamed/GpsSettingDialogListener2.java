/*
 * Handles the answer to a GPS settings prompt shown by the web view fragment.
 */
package unnamed;

import android.content.DialogInterface;

import com.brilalin.sws.device.location.LocationUtil;

public class GpsSettingDialogListener2
        implements DialogInterface.OnClickListener
{
    public final WebViewFragment fragment;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // -1 is DialogInterface.BUTTON_POSITIVE, which opens the GPS settings passing 9728. Any
        // other button sends a false callback back to the page.
        if (which == -1)
        {
            LocationUtil.moveResultGpsSetting(this.fragment.getActivity(), 9728);
            return;
        }
        WebViewFragment.sendCallbackFromStatic(this.fragment, false, "", "", "");
    }

    public GpsSettingDialogListener2(WebViewFragment fragment)
    {
        this.fragment = fragment;
    }
}
