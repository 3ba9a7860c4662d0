/*
 * Reads an activity or notice entry from a received transaction message. After initRecvMessage
 * loads the object, each getter reads one field by a key taken from the ActivityInfo holder.
 * isValidPeriod parses the begin date, the end date and the current-date string with one shared
 * format, then checks that the current date falls inside the period.
 */
package unnamed;

import android.text.TextUtils;

import com.selrora.bizzeropay.ui.gift.model.RecvData;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.network.tx.TxMessage;
import com.brilalin.sws.util.Convert;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;

public class GiftPeriodMessage extends TxMessage {

    private ActivityInfo info = new ActivityInfo(this, null);

    // True when today lies within the begin/end period of the message.
    public boolean isValidPeriod() throws JSONException, ParseException {
        RecvData.decodeString("");
        // One format parses all three dates, so the three strings must share its pattern. A string
        // that does not match throws ParseException out of isValidPeriod instead of returning
        // false.
        DateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""), Locale.KOREA);
        Date today = sdf.parse(Convert.ComDate.CurrDate(RecvData.decodeString("")));
        Date startDate = null;
        Date endDate = null;

        // An empty or null begin or end leaves that date null, which the check below turns into
        // false.
        if (!TextUtils.isEmpty(getBeginDate())) {
            startDate = sdf.parse(getBeginDate());
        }

        if (!TextUtils.isEmpty(getEndDate())) {
            endDate = sdf.parse(getEndDate());
        }

        if (today == null || startDate == null || endDate == null) {
            return false;
        }

        // Logs the epoch milliseconds of the three dates before they are compared.
        DevLog.devLog("", StringDecoder.decode("") + today.getTime());
        DevLog.devLog("", RecvData.decodeString("") + startDate.getTime());
        DevLog.devLog("", StringDecoder.decode("") + endDate.getTime());

        // Both ends are inclusive and the period must be non-empty. With begin 100 and end 200 in
        // milliseconds, today 200 gives true and today 201 gives false; begin equal to end gives
        // false for any day.
        return startDate.getTime() < endDate.getTime() &&
                startDate.getTime() <= today.getTime() &&
                endDate.getTime() >= today.getTime();
    }

    public String getPosCode() throws JSONException {
        return getString(ActivityInfo.getActPosCd(info));
    }

    public boolean isClose() throws JSONException {
        return getBoolean(ActivityInfo.getActClose(info));
    }

    public String getMessage() throws JSONException {
        return getString(ActivityInfo.getAct(info));
    }

    public GiftPeriodMessage(Object obj) throws Exception {
        initRecvMessage(obj);
    }

    public String getUrl() throws JSONException {
        return getString(ActivityInfo.getActUrl(info));
    }

    public int getHeight() throws JSONException {
        return getInt(ActivityInfo.getActMemo(info));
    }

    /**
     * False for a null or an empty URL.
     */
    public boolean hasUrl() throws JSONException {
        return !TextUtils.isEmpty(getUrl());
    }

    public int getWidth() throws JSONException {
        return getInt(ActivityInfo.getActExtra(info));
    }

    public String getActId() throws JSONException {
        return getString(ActivityInfo.getActId(info));
    }

    public String getBeginDate() throws JSONException {
        return getString(ActivityInfo.getActStartDate(info));
    }

    public String getEndDate() throws JSONException {
        return getString(ActivityInfo.getActEndDate(info));
    }
}
