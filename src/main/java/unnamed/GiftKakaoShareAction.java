/*
 * Builds a KakaoLink share message for a gift on click and sends it with KakaoLinkCallback2 as the
 * result handler. The title combines the gift's brand name with its formatted price. The
 * description holds the member name from the response message. One KakaoLinkData object serves
 * both the button and the content. Any failure while building or sending is only printed.
 */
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
            String giftPrice;
            // imageUrl starts as the empty literal and also supplies the empty price when the gift
            // has none.
            String imageUrl = "";
            if (!GiftBoxSendActivity.getGiftData(this.activity).getPrice().isEmpty()) {
                // A price that is not an int, including one beyond int range, throws
                // NumberFormatException, which ends the share in the catch below.
                int price = Integer.parseInt(GiftBoxSendActivity.getGiftData(this.activity).getPrice());
                giftPrice = new DecimalFormat(SelectableItem.decodeString((Object) "")).format((long) price);
            } else {
                giftPrice = imageUrl;
            }
            if (!GiftBoxSendActivity.getGiftData(this.activity).getKakaoShareImg().isEmpty()) {
                imageUrl = GiftBoxSendActivity.getGiftData(this.activity).getKakaoShareImg();
                // A share image URL lacking the expected marker gets a fixed prefix inserted
                // before it; one that already has the marker is used as is.
                if (!imageUrl.contains(SettingsHolder.unscramble((Object) ""))) {
                    imageUrl = new StringBuilder().insert(0, SelectableItem.decodeString((Object) "")).append(imageUrl).toString();
                }
            }
            String title = new StringBuilder().insert(0, SettingsHolder.unscramble((Object) "")).append(GiftBoxSendActivity.getGiftData(this.activity).getBrandName()).append(giftPrice).append(SelectableItem.decodeString((Object) "")).toString();
            String description = new StringBuilder().insert(0, SettingsHolder.unscramble((Object) "")).append(this.data.getMemberName()).append(SelectableItem.decodeString((Object) "")).toString();
            KakaoLinkBuilder shareLinkBuilder = new KakaoLinkBuilder();
            String linkButtonUrl = SettingsHolder.unscramble((Object) "");
            KakaoLinkData kakaoLinkData = new KakaoLinkData();
            kakaoLinkData.setAndroidParams(SelectableItem.decodeString((Object) ""));
            kakaoLinkData.setIosParams(SettingsHolder.unscramble((Object) ""));
            // The same link data object is attached to the button and to the content, so both open
            // with identical Android and iOS parameters.
            shareLinkBuilder.addButton(linkButtonUrl, kakaoLinkData);
            shareLinkBuilder.addContent(title, description, imageUrl, kakaoLinkData);
            shareLinkBuilder.sendMessage(this.activity.getApplicationContext(), new KakaoLinkCallback2(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
