/*
 * Reacts to a gift status response. When its total count matches a fixed value, it shows a refund
 * dialog with the server message and clears the card list. Otherwise it loads the receive list and
 * shows the response as the card list.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;
import com.brilalin.jex.action.JexBaseWebAction;

public class GiftStatusObserver implements Observer<ApiResponse2> {
  public final GiftDetailStatusHandler holder;
  
  @Override
  public void onChanged(ApiResponse2 apiResponse) {
    ResponseData data = apiResponse.getData();
    // getData and getTotalCount must both be non-null here.
    if (data.getTotalCount().equals(JexBaseWebAction.xorDecode(""))) {
      GiftDetailStatusHandler.showRefundDialog(this.holder, data.getResultMessage());
      BrandGiftDetailStatusActivity.setCardList(this.holder.activity, null);
    } else {
      GiftDetailStatusHandler.loadReceiveList(this.holder);
      BrandGiftDetailStatusActivity.setCardList(this.holder.activity, data);
    } 
  }
  
  public GiftStatusObserver(GiftDetailStatusHandler holder) {
    this.holder = holder;
  }
}
