/*
 * Each emitted RefundOrder opens the PIN verification screen with the order id. The screen is
 * started for result with request code 8469, so the owner activity gets the outcome in
 * onActivityResult.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.pin.tran.PinTranVerifyActivity;

public class PinVerifyObserver implements Observer<RefundOrder> {
    public final GiftDetailStatusHandler owner;

    public PinVerifyObserver(GiftDetailStatusHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(RefundOrder order) {
        // 핀번호 검증 화면 호출
        Intent intent = new Intent(owner.activity, PinTranVerifyActivity.class);
        intent.setAction(String.valueOf(8448));
        intent.putExtra("EXTRA_BRAND_ORDER_ID_DT_DATA", order.getOrderId());

        owner.activity.startActivityForResult(intent, 8469);
    }

}
