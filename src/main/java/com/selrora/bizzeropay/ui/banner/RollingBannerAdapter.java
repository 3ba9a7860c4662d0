/*
 * Feeds a prebuilt list of RollingBanner views to a ViewPager: each page object is the banner view
 * itself, added to the container in instantiateItem and removed in destroyItem. The list is held
 * by reference, so after changing it the caller has to call notifyDataSetChanged as PagerAdapter
 * requires. The page transformer hook leaves pages untransformed.
 */
package com.selrora.bizzeropay.ui.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brilalin.sws.log.DevLog;

import java.util.ArrayList;

import unnamed.PressAnimationTouchListener;
import unnamed.TxResponseParser;

public class RollingBannerAdapter extends PagerAdapter implements ViewPager.PageTransformer {
    private final String tag = this.getClass().getSimpleName();
    private ArrayList<RollingBanner> banners;
    private Context context;

    public RollingBannerAdapter(Context context, ArrayList<RollingBanner> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page matches its key only when the key is that same view, which holds because
        // instantiateItem returns the banner view it added.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Logs the page position after a decoded prefix.
        DevLog.iLog(tag, TxResponseParser.decodeString((Object) "") + position);
        RollingBanner rollingBanner = banners.get(position);
        // A new touch listener is attached every time the page is instantiated, replacing the
        // previous one.
        rollingBanner.setOnTouchListener(new PressAnimationTouchListener(rollingBanner));

        if (container != null) {
            // The same view object is reused for a position, and a View can have only one parent,
            // so destroyItem must detach it before it is instantiated again.
            container.addView(rollingBanner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return rollingBanner;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void transformPage(@NonNull View page, float position) {

    }
}
