package unnamed;

import android.view.View;

public class ShowViewsRunnable implements Runnable {

    public final MainFragment views;

    public ShowViewsRunnable(MainFragment views) {
        this.views = views;
    }

    @Override
    public void run() {
        MainFragment.getTopBannerCount(views).setVisibility(View.VISIBLE);
        MainFragment.getEventName(views).setVisibility(View.VISIBLE);
    }
}
