package unnamed;

import android.content.Context;
import android.content.Intent;

import com.selrora.bizzeropay.ui.brand.BrandGiftDetailStatusActivity;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

public class BrandGiftDetailResponseHandler implements TxResultCallback {

    public final MainFragment fragment;
    public final String bgcId;
    public final String bgcNo;
    public BrandGiftDetailResponseHandler(MainFragment fragment, String bgcId, String bgcNo) {
        this.fragment = fragment;
        this.bgcId = bgcId;
        this.bgcNo = bgcNo;
    }

    @Override
    public void onTxResult(Context context, String code, Object result) {

        // The code and raw result are logged before any parsing, so a reply that fails to parse
        // still leaves a trace.
        DevLog.iLog(MainFragment.getLogTag(fragment), StringDecoder.decode((Object) "") + code);
        DevLog.iLog(MainFragment.getLogTag(fragment), TextDecoder.decode("") + result);

        try {
            // Any other reply code falls through, and nothing else happens.
            if ("".equals(code)) {
                ReceivedTxMessage2 tm = new ReceivedTxMessage2(result);
                if (tm.getCode().equals("0000")) {
                    DevLog.devLog(StringDecoder.decode((Object) ""), tm.getToken());

                    // The token is saved under KEY_MEM_PREF_TOKEN_INFO before the next screen
                    // opens; appending "" turns it into a String.
                    MemoryPreferenceDelegator.getInstance().put("KEY_MEM_PREF_TOKEN_INFO", tm.getToken() + "");
                    Intent intent = new Intent(fragment.getActivity(), BrandGiftDetailStatusActivity.class);
                    intent.putExtra("BRAND_DETAIL_BGC_ID", bgcId);
                    intent.putExtra("BRAND_DETAIL_BGC_NO", bgcNo);
                    fragment.getActivity().startActivity(intent);
                } else {
                    ErrorDialogs.showMessageDialog(fragment.getActivity(), tm.getMessage(), new NoOpClickListener(this));
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTxEvent(Context context, String s, String s1, Object o) {

    }
}
