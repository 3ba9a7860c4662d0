/*
 * Reacts to transitions on the barcode screen. At the start it hides four brand name and price
 * labels and animates a header card property to 0. At the end it either restores the labels or
 * keeps them hidden. old_ui and current_ui flip between two states on each transition, so
 * successive transitions alternate the outcome. Start must run before end for each transition,
 * because end reads the state start chose and then commits it to old_ui. Cancel, pause and resume
 * only write a log line.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.transition.Transition;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.BrandGiftDetailBarcodeActivity;
import com.brilalin.sws.log.DevLog;

public class BarcodeTransitionListener implements Transition.TransitionListener {
    public final BrandGiftDetailBarcodeActivity activity;
    private final int agg_hidden;
    private final int agg_showing;
    private int current_ui;
    /**
     * old_ui starts at -1, meaning no transition has ended yet; current_ui starts at 1, but every
     * start overwrites it before end reads it, since old_ui can only be -1, 0 or 1.
     */
    private int old_ui;

    public BarcodeTransitionListener(BrandGiftDetailBarcodeActivity brandGiftDetailBarcodeActivity) {
        this.activity = brandGiftDetailBarcodeActivity;
        this.agg_hidden = 0;
        this.agg_showing = 1;
        this.old_ui = -1;
        this.current_ui = 1;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        DevLog.iLog(BrandGiftDetailBarcodeActivity.class.getSimpleName(), RefundOrder.decode((Object) ""));
        // 4 is View.INVISIBLE, which hides the labels but keeps their layout space.
        this.activity.findViewById(R.id.tv_brand_name_action).setVisibility(4);
        this.activity.findViewById(R.id.tv_brand_total_price).setVisibility(4);
        this.activity.findViewById(R.id.tv_brand_total_price_cnt).setVisibility(4);
        this.activity.findViewById(R.id.tv_brand_total_price_won).setVisibility(4);
        // Trace: on the first transition old_ui is -1, so the state becomes hidden (0) and end
        // shows the labels and stores 0; the second picks showing (1) and the labels stay
        // invisible; the third picks hidden again, and so on.
        if (this.old_ui == -1) {
            this.current_ui = this.agg_hidden;
        } else if (this.old_ui == this.agg_hidden) {
            this.current_ui = this.agg_showing;
        } else if (this.old_ui == this.agg_showing) {
            this.current_ui = this.agg_hidden;
        }
        // With a single target value the animator runs from the property's current value to 0 over
        // 250 ms; the property name comes from a decoded constant.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(BrandGiftDetailBarcodeActivity.getHeaderCard(this.activity), PagedItems.decodeXor((Object) ""), new float[]{0.0f});
        ofFloat.setDuration(250);
        ofFloat.start();
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        DevLog.iLog(BrandGiftDetailBarcodeActivity.class.getSimpleName(), RefundOrder.decode((Object) ""));
        // The showing state keeps the labels invisible; the hidden state and any other value set
        // them to 0, View.VISIBLE.
        if (this.current_ui == this.agg_showing) {
            this.activity.findViewById(R.id.tv_brand_name_action).setVisibility(4);
            this.activity.findViewById(R.id.tv_brand_total_price).setVisibility(4);
            this.activity.findViewById(R.id.tv_brand_total_price_cnt).setVisibility(4);
            this.activity.findViewById(R.id.tv_brand_total_price_won).setVisibility(4);
        } else if (this.current_ui == this.agg_hidden) {
            this.activity.findViewById(R.id.tv_brand_name_action).setVisibility(0);
            this.activity.findViewById(R.id.tv_brand_total_price).setVisibility(0);
            this.activity.findViewById(R.id.tv_brand_total_price_cnt).setVisibility(0);
            this.activity.findViewById(R.id.tv_brand_total_price_won).setVisibility(0);
        } else {
            this.activity.findViewById(R.id.tv_brand_name_action).setVisibility(0);
            this.activity.findViewById(R.id.tv_brand_total_price).setVisibility(0);
            this.activity.findViewById(R.id.tv_brand_total_price_cnt).setVisibility(0);
            this.activity.findViewById(R.id.tv_brand_total_price_won).setVisibility(0);
        }
        // The state is committed only here, so if end is not called for a transition, old_ui is
        // unchanged and the next start picks the same state again.
        this.old_ui = this.current_ui;
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        DevLog.iLog(BrandGiftDetailBarcodeActivity.class.getSimpleName(), PagedItems.decodeXor((Object) ""));
    }

    @Override
    public void onTransitionPause(Transition transition) {
        DevLog.iLog(BrandGiftDetailBarcodeActivity.class.getSimpleName(), PagedItems.decodeXor((Object) ""));
    }

    @Override
    public void onTransitionResume(Transition transition) {
        DevLog.iLog(BrandGiftDetailBarcodeActivity.class.getSimpleName(), RefundOrder.decode((Object) ""));
    }
}
