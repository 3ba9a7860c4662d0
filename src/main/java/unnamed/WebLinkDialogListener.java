/*
 * On the positive dialog button, opens WebActivity at the URL held in the record's name with a
 * fixed title type; other buttons do nothing here.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.selrora.bizzeropay.web.ui.WebActivity;

public class WebLinkDialogListener implements DialogInterface.OnClickListener {
    public final MainFragment owner;
    public final RecordNode info;

    public WebLinkDialogListener(MainFragment owner, RecordNode info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // -1 is DialogInterface.BUTTON_POSITIVE.
        if (which == -1) {
            Intent intent = new Intent(this.owner.getContext(), WebActivity.class);
            intent.putExtra("EXTRA_WEB_VIEW_URL", this.info.getName());
            intent.putExtra("EXTRA_CONTENT_TITLE_TYPE", TxResponseParser.decodeString((Object) ""));
            this.owner.startActivity(intent);
        }
    }
}
