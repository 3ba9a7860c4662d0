package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.brilalin.sws.network.tx.JSONHelper;
import com.brilalin.sws.network.tx.TxMessage;
import com.selrora.bizzeropay.ui.main.MainActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import standin.server.Json;
import standin.server.StandInServer;
import unnamed.BrandResponseRecord;
import unnamed.DeviceInfo;
import unnamed.LoginResultCallback;
import unnamed.MessageWithFields;
import unnamed.ResponseHandler;
import unnamed.ResultRecords;
import unnamed.UpdateManager;

/**
 * Runs the app under Robolectric against a fresh stand-in server: points the app at it, forgets
 * what an earlier test left in the app's singletons (Robolectric keeps static state between
 * tests), waits for the network, and passes activity results on as Android would.
 */
public final class StandInApp {
    public final StandInServer server;

    public StandInApp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("bizzeropay.server", "http://localhost:" + server.port() + "/");
        forgetProcess();
    }

    /** What a restart of the app's process forgets: the app's singletons (stored preferences stay). */
    public static void forgetProcess() throws Exception {
        for (String name : new String[]{"com.brilalin.sws.pref.MemoryPreferenceDelegator",
                "com.brilalin.sws.pref.PreferenceDelegator", "unnamed.UpdateManager", "unnamed.DeviceInfo", "unnamed.ApiClient",
                "com.barun.appiron.android.AppIron"}) {
            for (Field field : Class.forName(name).getDeclaredFields()) {
                if (field.getType().getName().equals(name)) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    public void stop() {
        server.stop();
    }

    private String cookie;

    /**
     * Sends a message to the stand-in server the way NetworkRequester would (POST to the base URL +
     * trx code, the message's JSON in the form field "") and returns what NetworkRequester would hand
     * to its TxResultCallback: for a blank trx code the answer's record, else the whole answer.
     * (The app's own NetworkRequester can't be built: its constructor reads the system property whose
     * name the first commit leaves blank, and System.getProperty("") throws.)
     */
    public JSONObject tx(String trxCode, TxMessage message) throws Exception {
        String form = message == null ? "" : "=" + URLEncoder.encode(
                JSONHelper.toJSON(message.getSendMessage()).toString(), "UTF-8");
        JSONObject answer = new JSONObject(URLDecoder.decode(post(trxCode, form), "UTF-8"));
        if (!trxCode.isEmpty()) {
            return answer;
        }
        JSONObject body = answer.optJSONObject("");
        if (body == null) {
            throw new AssertionError("refused: " + answer.opt(""));
        }
        return body.getJSONArray("").getJSONObject(0);
    }

    private String post(String path, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:" + server.port() + "/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        if (cookie != null) {
            http.setRequestProperty("Cookie", cookie);
        }
        http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        String setCookie = http.getHeaderField("Set-Cookie");
        if (setCookie != null) {
            cookie = setCookie.split(";")[0];
        }
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** What the intro's version requests hand to UpdateManager: the server's settings answer. */
    public JSONObject loadSettings(Context context) throws Exception {
        JSONObject config = tx("", null);
        UpdateManager.getInstance().init(context, new BrandResponseRecord(config));
        UpdateManager.getInstance().setSettings(context, new ResultRecords(config));
        return config;
    }

    /**
     * The member's login as MainActivity starts it, the server's answer to the login message handed
     * to LoginResultCallback, and the home screen it leads to.
     */
    public void logIn(ActivityController<MainActivity> main, String member) throws Exception {
        MainActivity activity = main.get();
        activity.startLogin(member, "");
        idle();
        MessageWithFields login = new MessageWithFields();
        login.putThirdValue(member);
        login.putSecondValue("");
        login.putFirstValue("");
        new LoginResultCallback(new ResponseHandler(DeviceInfo.getInstance(activity), member, ""))
                .onTxResult(activity, "", tx("", login));
        main.newIntent(shadowOf(activity).getNextStartedActivity());
        idle();
    }

    /** Signs a member up with the server's own sign-up requests and returns the member code. */
    public String signUp(String name) throws Exception {
        String code = server.settings.get("sms_code");
        post("", "=" + URLEncoder.encode(Json.write(Json.obj("MEMB_NM", name, "REGS_NO", "900101",
                "TELE_CORP", "SKT", "", "01012345678")), "UTF-8"));
        String answer = URLDecoder.decode(post("", "=" + URLEncoder.encode(Json.write(Json.obj(
                "APRV_NO", code.isEmpty() ? "123456" : code, "MEMB_NM", name, "TELE_CORP", "SKT",
                "PUSH_ID", "", "", "")), "UTF-8")), "UTF-8");
        return new JSONObject(answer).getJSONObject("").getJSONArray("").getJSONObject(0).getString("MEMB_CD");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the given one started last (for a result or not). */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        ShadowActivity shadow = shadowOf(from);
        ShadowActivity.IntentForResult forResult = shadow.peekNextStartedActivityForResult();
        Intent intent = forResult != null ? forResult.intent : shadow.peekNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + " (next: " + intent + ")");
        }
        if (forResult != null) {
            shadow.getNextStartedActivityForResult();
        }
        shadow.getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Hands the finished activity's result to the one that started it (found by the intent it was started with). */
    public static void returnResult(Activity finished, Activity caller) {
        ShadowActivity shadow = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }
}
