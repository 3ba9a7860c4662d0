/*
 * Handles a transaction result for MainFragment. When the result belongs to the expected service
 * and its code is 0000, it stores three values on the fragment and opens PinTranVerifyActivity for
 * a result. Otherwise it shows the reply's MSG text in a dialog. Any parse or runtime failure is
 * printed and dropped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.selrora.bizzeropay.ui.pin.tran.PinTranVerifyActivity;
import com.brilalin.jex.action.JexBaseWebAction;
import com.brilalin.sws.log.DevLog;

import org.json.JSONObject;

public class TranVerifyCallback implements TxResultCallback{
	public final MainFragment owner;

	public TranVerifyCallback(MainFragment fragment) {
		owner = fragment;
	}

	@Override
	public void onTxResult(Context ctx, String service, Object obj) {
		DevLog.iLog(MainFragment.getLogTag(owner), ActionRequest.decode("") + service);
		DevLog.iLog(MainFragment.getLogTag(owner), JexBaseWebAction.xorDecode("") + obj);
		
		try{
			if ("".equals(service)) {
				JSONObject json = new JSONObject(obj.toString());
				// optString returns an empty string for a missing key, so a reply without a code
				// takes the error branch.
				String code = json.optString("");
				String msg = json.optString("MSG");
							
				if(code.equals("0000")){
					JSONObject data = json;
							
					MainFragment.setPendingData(owner, data.optString(""));
					MainFragment.setPendingMenu(owner, data.optString(""));
					MainFragment.setPendingAction(owner, data.optString(""));
							
					Intent intent = new Intent(owner.getActivity(), PinTranVerifyActivity.class);
					// 8468 is both the intent action and the request code, so the owner's result
					// handling must check that same number.
					intent.setAction(String.valueOf(8468));
					intent.putExtra("", MainFragment.getPendingData(owner));
					intent.putExtra("", MainFragment.getPendingMenu(owner));
					intent.putExtra("", MainFragment.getPendingAction(owner));

					owner.startActivityForResult(intent, 8468);
										
					DevLog.devLog(MainFragment.getLogTag(owner), ActionRequest.decode(""));
				}
				else{
					ErrorDialogs.showMessageDialog(owner.getActivity(), msg, new NoOpDialogClickListener(this));
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onTxEvent(Context ctx, String service, String eventId, Object eventObj) {}
}
