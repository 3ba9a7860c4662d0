package unnamed;

import android.view.View;

import com.selrora.bizzeropay.ui.gift.GiftBoxSendActivity;
import com.brilalin.smart.kakao.link.KakaoLinkBuilder;
import com.brilalin.smart.kakao.link.data.KakaoLinkData;

import java.text.DecimalFormat;

public class GiftKakaoShareAction extends DebouncedClickListener {
    public final GiftBoxSendActivity activity;
    public final TxResponseMessage data;

    public GiftKakaoShareAction(GiftBoxSendActivity activity, TxResponseMessage data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onDebouncedClick(View view) {
        try {
            String toggleContent;
            String toggleContent2 = "";
            if (!GiftBoxSendActivity.getGiftData(this.activity).getPrice().isEmpty()) {
                int toggleIndex = Integer.parseInt(GiftBoxSendActivity.getGiftData(this.activity).getPrice());
                toggleContent = new DecimalFormat(SelectableItem.decodeString((Object) "")).format((long) toggleIndex);
            } else {
                toggleContent = toggleContent2;
            }
            if (!GiftBoxSendActivity.getGiftData(this.activity).getKakaoShareImg().isEmpty()) {
                toggleContent2 = GiftBoxSendActivity.getGiftData(this.activity).getKakaoShareImg();
                if (!toggleContent2.contains(SettingsHolder.unscramble((Object) ""))) {
                    toggleContent2 = new StringBuilder().insert(0, SelectableItem.decodeString((Object) "")).append(toggleContent2).toString();
                }
            }
            String title = new StringBuilder().insert(0, SettingsHolder.unscramble((Object) "")).append(GiftBoxSendActivity.getGiftData(this.activity).getBrandName()).append(toggleContent).append(SelectableItem.decodeString((Object) "")).toString();
            String description = new StringBuilder().insert(0, SettingsHolder.unscramble((Object) "")).append(this.data.getMemberName()).append(SelectableItem.decodeString((Object) "")).toString();
            KakaoLinkBuilder shareLinkBuilder = new KakaoLinkBuilder();
            String linkButtonUrl = SettingsHolder.unscramble((Object) "");
            KakaoLinkData kakaoLinkData = new KakaoLinkData();
            kakaoLinkData.setAndroidParams(SelectableItem.decodeString((Object) ""));
            kakaoLinkData.setIosParams(SettingsHolder.unscramble((Object) ""));
            shareLinkBuilder.addButton(linkButtonUrl, kakaoLinkData);
            shareLinkBuilder.addContent(title, description, toggleContent2, kakaoLinkData);
            shareLinkBuilder.sendMessage(this.activity.getApplicationContext(), new KakaoLinkCallback2(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
