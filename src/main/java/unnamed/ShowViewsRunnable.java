/*
 * Deferred task that makes a MainFragment's top banner counter and event name views visible when
 * run.
 */
package unnamed;

import android.view.View;

public class ShowViewsRunnable implements Runnable {

    public final MainFragment fragment;

    public ShowViewsRunnable(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MainFragment.getTopBannerCount(fragment).setVisibility(View.VISIBLE);
        MainFragment.getEventName(fragment).setVisibility(View.VISIBLE);
    }
}
