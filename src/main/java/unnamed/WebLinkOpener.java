/*
 * On confirm, searches the stored menu info records for a fixed code and opens WebActivity for the
 * first match, using its name plus a suffix as the URL; cancel does nothing.
 */
package unnamed;

import android.content.Intent;

import com.selrora.bizzeropay.web.ui.WebActivity;

public class WebLinkOpener implements ActionCallback {
  public final GiftDetailStatusHandler holder;
  
  @Override
  public void onCancel() {}
  
  @Override
  public void onConfirm() {
    try {
      ResponseMessage tx = UpdateManager.getInstance().getSettings().getMenuInfoRecord().getFirstArray();
      // The loop stops at the end-of-record marker, so with no match nothing opens.
      for (tx.moveFirst(); !tx.isRecvEOR(); tx.moveNext()) {
        RecordNode info = new RecordNode(tx);
        if (info.getCode().equals(ResponseData.decodeText(""))) {
          Intent intent = new Intent(this.holder.activity, WebActivity.class);
          intent.putExtra("EXTRA_WEB_VIEW_URL", info.getName() + BiometricHelper.decodeString(""));
          intent.putExtra("EXTRA_CONTENT_TITLE_TYPE", ResponseData.decodeText(""));
          this.holder.activity.startActivity(intent);
          // Returning after the first match keeps later records with the same code from opening
          // more screens.
          return;
        } 
      } 
    } catch (Exception e) {
      // Errors from the settings lookup or record parsing are only printed.
      e.printStackTrace();
    } 
  }
  
  public WebLinkOpener(GiftDetailStatusHandler holder) {
    this.holder = holder;
  }
}
