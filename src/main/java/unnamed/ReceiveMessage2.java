/*
 * Wraps a received notification payload. It reads five string fields under keys from
 * NotificationKeys and derives true/false checks from them. isAcceptable combines these checks:
 * the notification-enabled flag must match, then either the type check or a null ID list accepts
 * it, and otherwise the notification ID must not be in the given list.
 */
package unnamed;

import com.brilalin.sws.network.tx.TxMessage;

import org.json.JSONArray;
import org.json.JSONException;

public class ReceiveMessage2 extends TxMessage {

	private NotificationKeys keys = new NotificationKeys(this, null);

	/**
	 * initRecvMessage loads the received object, and every getter below reads from it.
	 */
	public ReceiveMessage2(Object obj) throws Exception { super.initRecvMessage(obj); }

	public String getNotiMsg() throws JSONException { return getString(NotificationKeys.getNotiMsgKey(keys)); }
	public String getIsConfirm() throws JSONException { return getString(NotificationKeys.getIsConfirmKey(keys)); }
	public String getNotiYn() throws JSONException { return getString(NotificationKeys.getNotiYnKey(keys)); }
	public String getNotiId() throws JSONException { return getString(NotificationKeys.getNotiIdKey(keys)); }
	public String getNotiTp() throws JSONException { return getString(NotificationKeys.getNotiTpKey(keys)); }

	public boolean isDefaultField() throws JSONException {
		String value = getIsConfirm();
		// The constant is the receiver of equals, so a null confirm value yields false instead of
		// throwing.
		if (StateCodec.xorDecode((Object) "").equals(value)) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isBlankField() throws JSONException {
		String value = getNotiTp();
		// This compares the type field with the same FlagCodec value that isAcceptable uses for
		// the enabled flag.
		if (FlagCodec.decode("").equals(value)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The order matters. A failed enabled-flag check rejects even a type that would match, and the
	 * ID scan runs only when neither shortcut applies. For example, with ids ["A","B"] and
	 * notification ID "B", the loop finds a match and returns false. With ID "C" it returns true.
	 */
	public boolean isAcceptable(JSONArray ids) throws JSONException {
		String notiYn = getNotiYn();
		if (!FlagCodec.decode("").equals(notiYn)) return false;
		if (isBlankField()) return true;
		// A null list accepts the notification. An empty list also accepts it, because the loop
		// body never runs.
		if (ids == null) return true;
		for (int i = 0; i < ids.length(); i++) {
			// The ID is read again on each pass. A null ID throws a NullPointerException here once
			// the list is non-empty.
			if (getNotiId().equals(ids.getString(i))) {
				return false;
			}
		}
		return true;
	}
}
