package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;

/**
 * 브랜드 기프트 상세 정보(user/point/detail)를 상태 화면에 보관
 */
public class StatusDetailObserver implements Observer<GiftCardData> {
    public final BrandGiftDetailStatusActivity activity;

    public StatusDetailObserver(BrandGiftDetailStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(GiftCardData giftCardData) {
        BrandGiftDetailStatusActivity.setUserInfo(this.activity, giftCardData);
    }
}
