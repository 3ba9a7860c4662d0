/*
 * On each new GiftCardData, fills the user info through the activity's static helper and writes
 * the name and remaining amount into the status text views. It then binds the four action buttons
 * to GiftDetailActionHandler instances that differ only in their action number.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;

/**
 * 브랜드 기프트 상세 정보(user/point/detail)를 상태 화면에 보관하고 보여주며,
 * 환불 안내(3) / 환불(5) / 보낸 선물 취소(7) / 유효기간 연장(2) 버튼을 단다
 */
public class StatusDetailObserver implements Observer<GiftCardData> {
    public final BrandGiftDetailStatusActivity activity;

    public StatusDetailObserver(BrandGiftDetailStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(GiftCardData giftCardData) {
        BrandGiftDetailStatusActivity.setUserInfo(this.activity, giftCardData);
        ((TextView) activity.findViewById(R.id.tv_status_name)).setText(giftCardData.getName());
        ((TextView) activity.findViewById(R.id.tv_status_remain)).setText(giftCardData.getRemainAmount());

        // All four handlers share one holder. Each change replaces the listeners set by the
        // previous one rather than adding to them.
        ActivityHolder holder = new ActivityHolder(activity);
        activity.findViewById(R.id.btn_refund_info).setOnClickListener(new GiftDetailActionHandler(holder, 3));
        activity.findViewById(R.id.btn_refund).setOnClickListener(new GiftDetailActionHandler(holder, 5));
        activity.findViewById(R.id.btn_gift_cancel).setOnClickListener(new GiftDetailActionHandler(holder, 7));
        activity.findViewById(R.id.btn_period_extend).setOnClickListener(new GiftDetailActionHandler(holder, 2));
    }
}
