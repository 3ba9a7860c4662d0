package unnamed;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;

/**
 * GiftDetailActionHandler 가 다루는 브랜드 기프트 상태 화면
 */
public class ActivityHolder {
    public final BrandGiftDetailStatusActivity activity;

    public ActivityHolder(BrandGiftDetailStatusActivity activity) {
        this.activity = activity;
    }
}
