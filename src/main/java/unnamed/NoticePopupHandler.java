/*
 * Shows configured notice popups one after another. showNoticeFor chooses a notice type from the
 * calling screen class. showNoticeAt then walks the GiftPeriodMessage entries by index and skips
 * entries that are suppressed by local state, belong to another type, are outside their valid
 * period, have neither message nor url, or throw. A matching entry appears as a message dialog or
 * as a web view dialog, and its listeners resume the walk through nextAttempt and dispatchNotice,
 * which share the attemptIndex field. Once the index passes the last entry, the navigation
 * callback's exitApp is called.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.IntroActivity;
import com.selrora.bizzeropay.ui.main.MainActivity;
import com.selrora.bizzeropay.web.ui.CommWebView;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.pref.PreferenceDelegator;
import com.brilalin.sws.ui.DlgAlert;
import com.brilalin.sws.util.ComUtil;
import com.brilalin.sws.util.Convert;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticePopupHandler {

    private final String logTag = this.getClass().getSimpleName();

    private Context context;
    private NavigationCallback callback;
    private GiftPeriodMessage webPages;
    /**
     * Shared cursor into webPages; skips in showNoticeAt and calls to nextAttempt both
     * pre-increment it.
     */
    private int attemptIndex;

    public static final String NOTICE_START_DATE_KEY = "KEY_PREF_NOT_DSPL_NOTI_START_DT";
    public static final String NOTICE_END_DATE_KEY = "KEY_PREF_NOT_DSPL_NOTI_END_DT";

    /**
     * Only stores the references and starts at the first entry; unexpected errors are logged.
     */
    public NoticePopupHandler(final Context context, GiftPeriodMessage webPages, NavigationCallback callback) {

        try {
            this.context = context;
            this.callback = callback;
            this.webPages = webPages;
            this.attemptIndex = 0;

        } catch (Exception e) {
            DevLog.e(e);
        }
    }

    /**
     * Context가 IntroActivity 또는 MainActivity인 경우 팝업을 띄워준다.
     */
    public void showNoticeFor(final Class context) {

        DevLog.devLog(logTag, AppDataStore.decode(""));

        // Compares the class object itself; a class other than IntroActivity or MainActivity shows
        // nothing and never reaches the callback.
        if (context == IntroActivity.class) {
            showNoticeAt(StringTable.decodeXor(""), attemptIndex);
        } else if (context == MainActivity.class) {
            showNoticeAt(AppDataStore.decode(""), attemptIndex);
        }
    }

    /**
     * Recursive: each skip calls itself with the pre-incremented field, so the parameter and the
     * field stay equal along this path, and each skipped entry adds one stack frame.
     */
    private void showNoticeAt(final String noticeType, final int attemptIndex) {

        DevLog.devLog(logTag, StringTable.decodeXor("") + attemptIndex);

        int commWidth;
        int commHeight;

        try {

            // Past the last entry the sequence ends and the callback, if there is one, takes over.
            if (attemptIndex >= webPages.getLength()) {

                DevLog.devLog(logTag, StringTable.decodeXor(""));

                if (callback != null) callback.exitApp();

                return;
            }

            DevLog.devLog(logTag, AppDataStore.decode(""));

            // move selects the entry at the index; the getters that follow read that entry's
            // fields.
            webPages.move(attemptIndex);
            final String tid = webPages.getActId();
            final String targetType = webPages.getPosCode();
            commWidth = webPages.getWidth();
            commHeight = webPages.getHeight();

            // 표시 제한 기간 중인 공지는 건너뛴다
            if (!shouldShowNotice(context, tid)) {
                showNoticeAt(noticeType, ++this.attemptIndex);
                return;
            }

            // Entries meant for the other screen's notice type are skipped.
            if (!noticeType.equals(targetType)) {
                showNoticeAt(noticeType, ++this.attemptIndex);
                return;
            }

            final boolean active = webPages.isValidPeriod();
            DevLog.eLog(logTag, StringTable.decodeXor("") + tid + AppDataStore.decode("") + active);
            if (!active) {
                showNoticeAt(noticeType, ++this.attemptIndex);
                return;
            }

            // 메시지가 있으면 웹뷰 대신 메시지 팝업을 띄운다
            final String itemNumberMsg = webPages.getMessage();
            // A non-empty message takes priority over a url; its two dialog listeners carry the
            // entry's close flag and the notice type so they can continue the sequence.
            if (!TextUtils.isEmpty(itemNumberMsg)) {

                final AlertDialog alertDialog = AlertDialogFactory.showDialog(
                        context,
                        context.getString(R.string.title_popup_dlg),
                        webPages.getMessage(),
                        new CancelDialogListener(this, webPages.isClose(), noticeType),
                        new RetryDialogListener(this, webPages.isClose(), noticeType),
                        context.getString(R.string.btn_confirm)
                );
                // If both sizes are zero the dialog keeps its default size. Otherwise a zero
                // dimension keeps the window's current value: width 600 with height 0 sets width
                // 600 and leaves the height unchanged.
                if( commWidth == 0 && commHeight == 0 ) return; // 크기 값이 없으면 기본 크기로 둔다

                Window window = alertDialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(window.getAttributes());

                    window.setLayout(
                            (commWidth == 0) ? layoutParams.width : commWidth,
                            (commHeight == 0) ? layoutParams.height : commHeight
                    );
                }
                return;
            }

            final String url = webPages.getUrl();

            // An entry with neither a message nor a url is skipped.
            if (TextUtils.isEmpty(url)) {
                showNoticeAt(noticeType, ++this.attemptIndex);
                return;
            }

            final AlertDialog.Builder popupDialog = DlgAlert.getDialogCreate(context);

            // Cancelling the web dialog goes to DialogCancelListener with the same close flag and
            // notice type.
            popupDialog.setOnCancelListener(new DialogCancelListener(this, webPages.isClose(), noticeType));

            final AlertDialog alertDialog = popupDialog.create();

            final CommWebView webView = new CommWebView(context);

            // The bridge callback receives the created dialog so that an action from the web page
            // can dismiss it.
            webView.getBridge().setListener(new NoticeBridgeCallback(this, alertDialog, webPages.isClose(), noticeType));

            alertDialog.setView(webView);
            alertDialog.show();

            final Window window = alertDialog.getWindow();

            final ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();

            // 높이 값이 없으면 화면 높이의 80%
            int webWidth = (commWidth == 0) ? layoutParams.width : commWidth;
            // A zero width falls back to the web view's current layout width; a zero height uses
            // 80% of the display height, so a 2000 px display gives 1600 px.
            int webHeight = (commHeight == 0) ? (int) (ComUtil.getDisplayHeight(context) * 0.8) : commHeight;

            if (window != null) {
                window.setLayout(webWidth, webHeight);
            }

            // The same size goes to the web view itself, so its content matches the window.
            layoutParams.width = webWidth;
            layoutParams.height = webHeight;
            webView.setLayoutParams(layoutParams);

            webView.loadUrl(url);

        } catch (Exception e) {
            // A failure on this entry is logged and the next entry is tried, so one bad entry does
            // not stop the sequence.
            ErrorDialogs.logException(e);
            showNoticeAt(noticeType, ++this.attemptIndex);
        }
    }

    /**
     * Pre-increments the shared index and returns the new value; the listeners use it to request
     * the next entry.
     */
    public static int nextAttempt(NoticePopupHandler handler) {
        return ++handler.attemptIndex;
    }

    public static Context getContext(NoticePopupHandler handler) {
        return handler.context;
    }

    /**
     * Lets the listener classes resume the sequence at a given index through the private
     * showNoticeAt.
     */
    public static void dispatchNotice(NoticePopupHandler handler, String noticeType, int attemptIndex) {
        handler.showNoticeAt(noticeType, attemptIndex);
    }

    /**
     * @return true:  새로운 팝업을 띄워야 한다.
     */
    public static boolean shouldShowNotice(final Context context,
                                           final String tid) throws JSONException, ParseException {

        // Returns true when no state is stored for the tid. Otherwise the stored JSON must hold
        // both date keys; a missing key or an unparsable date throws, and showNoticeAt catches
        // that and skips the entry.
        final PreferenceDelegator pref = PreferenceDelegator.getInstance(context);

        if (!pref.contains(tid)) return true;

        final String strLocalNoticeState = pref.get(tid);

        final JSONObject jObjLocalNoticeState = new JSONObject(strLocalNoticeState);

        AppDataStore.decode("");
        final DateFormat simpleFormat = new SimpleDateFormat(StringTable.decodeXor(""), Locale.KOREA);

        final Date currentDate = simpleFormat.parse(Convert.ComDate.CurrDate(AppDataStore.decode("")));
        final Date startDate = simpleFormat.parse(jObjLocalNoticeState.getString(NOTICE_START_DATE_KEY));
        final Date endDate = simpleFormat.parse(jObjLocalNoticeState.getString(NOTICE_END_DATE_KEY));

        boolean flag = false;

        if (currentDate != null && startDate != null && endDate != null) {
            DevLog.devLog("SELRORA", StringTable.decodeXor("") + currentDate.getTime());
            DevLog.devLog("SELRORA", AppDataStore.decode("") + startDate.getTime());
            DevLog.devLog("SELRORA", StringTable.decodeXor("") + endDate.getTime());

            final long currentMills = currentDate.getTime();
            final long startMills = startDate.getTime();
            final long endMills = endDate.getTime();

            // True only when the stored period is in order and already over, for example start 1,
            // end 5 and current 7; a current date inside the period or equal to its end keeps the
            // notice hidden.
            if ((startMills < endMills) && (endMills < currentMills)) {
                flag = true;
            }
        }

        return flag;
    }

    /**
     * Stores the state JSON under the tid; shouldShowNotice later reads it back and requires both
     * date keys in it.
     */
    public static void saveNoticeState(Context context,
                                       String tid,
                                       JSONObject state) {
        final PreferenceDelegator pref = PreferenceDelegator.getInstance(context);

        pref.put(tid, state.toString());
    }

}
