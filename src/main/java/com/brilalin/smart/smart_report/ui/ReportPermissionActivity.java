/*
 * Asks for the permissions coded in its start intent, one at a time, and reports the outcome to a
 * callback kept in a static map. getNewIntent stores the callback under a fresh key and puts the
 * request code, the permission codes and the key in the intent. onCreate maps the codes back to
 * PermissionCode values, and requestNext takes them in order, skipping any that are already held.
 * Each request ends in onRequestPermissionsResult or onActivityResult, which record a denial and
 * call requestNext again. When the queue is empty, complete removes the callback and calls onGrant
 * once or onDenied once per denied permission.
 */
package com.brilalin.smart.smart_report.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brilalin.smart.smart_report.conf.constant.ReportConst;
import com.brilalin.smart.smart_report.screen.ScreenHelper;

import java.util.ArrayList;

/**
 * 리포트 수집에 필요한 권한을 차례로 요청하는 화면 없는 액티비티
 * 모두 허용되면 onGrant, 아니면 거부된 권한마다 onDenied 를 호출한 뒤 종료한다.
 */
public class ReportPermissionActivity extends Activity {
    private static final String EXTRA_REQUEST_CODE = "EXTRA_REQUEST_CODE";
    private static final String EXTRA_PERMISSION_CODES = "EXTRA_PERMISSION_CODES";
    private static final String EXTRA_CALLBACK_KEY = "EXTRA_CALLBACK_KEY";

    // 인텐트에 실을 수 없는 콜백은 키로 보관한다.
    private static final SparseArray<OnPermissionCallback> sCallbacks = new SparseArray<>();
    /**
     * Raised under the sCallbacks lock, so the first key is 1; the default 0 that onCreate reads
     * when the extra is missing then matches no entry.
     */
    private static int sCallbackKey = 0;

    private int mRequestCode;
    private int mCallbackKey;
    private ReportConst.PermissionCode[] mPermissions;
    /**
     * Permissions still to ask, taken from the front; mDeniedList collects the refused ones for
     * complete.
     */
    private final ArrayList<ReportConst.PermissionCode> mPendingList = new ArrayList<>();
    private final ArrayList<ReportConst.PermissionCode> mDeniedList = new ArrayList<>();

    public interface OnPermissionCallback {
        void onGrant(int requestCode, ReportConst.PermissionCode[] permissions);
        void onDenied(int requestCode, ReportConst.PermissionCode permission);
    }

    public static Intent getNewIntent(Context context, int requestCode, OnPermissionCallback callback, ReportConst.PermissionCode... permissions) {
        int[] codes = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            // Stored as int codes; onCreate maps them back with PermissionCode.find.
            codes[i] = permissions[i].getCode();
        }

        int callbackKey;
        synchronized (sCallbacks) {
            callbackKey = ++sCallbackKey;
            sCallbacks.put(callbackKey, callback);
        }

        // 서비스나 애플리케이션 컨텍스트에서도 시작되므로 새 태스크로 띄운다.
        Intent intent = new Intent(context, ReportPermissionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        intent.putExtra(EXTRA_PERMISSION_CODES, codes);
        intent.putExtra(EXTRA_CALLBACK_KEY, callbackKey);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        mRequestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, 0);
        mCallbackKey = intent.getIntExtra(EXTRA_CALLBACK_KEY, 0);

        int[] codes = intent.getIntArrayExtra(EXTRA_PERMISSION_CODES);
        // With no codes the queue is empty and requestNext completes at once, granting an empty
        // array.
        if (codes == null) codes = new int[0];
        mPermissions = new ReportConst.PermissionCode[codes.length];
        for (int i = 0; i < codes.length; i++) {
            mPermissions[i] = ReportConst.PermissionCode.find(codes[i]);
            // A code that find can't map stays null in mPermissions, which goes to onGrant
            // unchanged, but it is never requested.
            if (mPermissions[i] != null) mPendingList.add(mPermissions[i]);
        }

        requestNext();
    }

    private void requestNext() {
        if (mPendingList.isEmpty()) {
            complete();
            return;
        }

        ReportConst.PermissionCode permission = mPendingList.remove(0);
        switch (permission) {
            case REQ_OVERLAY_PERMISSION:
                if (ScreenHelper.getInstance().checkOverlaySetting(this)) {
                    requestNext();
                } else {
                    // The permission's own code is the request code, so onActivityResult can map
                    // the result back with find.
                    ScreenHelper.getInstance().requestOverlaySetting(this, permission.getCode());
                }
                break;
            case REQ_SCREEN_PERMISSION:
                if (ScreenHelper.getInstance().hasScreenPermission()) {
                    requestNext();
                } else if (!ScreenHelper.getInstance().requestScreenPermission(this, permission.getCode())) {
                    mDeniedList.add(permission);
                    requestNext();
                }
                break;
            case REQ_STORAGE_PERMISSION:
                requestRuntimePermission(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case REQ_PHONE_STATE_PERMISSION:
                requestRuntimePermission(permission, Manifest.permission.READ_PHONE_STATE);
                break;
        }
    }

    private void requestRuntimePermission(ReportConst.PermissionCode permission, String... manifestPermissions) {
        if (isGranted(manifestPermissions)) {
            requestNext();
        } else {
            // Here too the permission code is the request code, so onRequestPermissionsResult can
            // map the result back with find.
            ActivityCompat.requestPermissions(this, manifestPermissions, permission.getCode());
        }
    }

    private boolean isGranted(String... manifestPermissions) {
        for (String manifestPermission : manifestPermissions) {
            if (ContextCompat.checkSelfPermission(this, manifestPermission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        ReportConst.PermissionCode permission = ReportConst.PermissionCode.find(requestCode);
        // A result with an unknown code is ignored, and the queue does not advance.
        if (permission == null) return;

        // An empty result array, which the platform gives when the request is interrupted, counts
        // as denied, as does any single refused permission in a group.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) granted = false;
        }
        if (!granted) mDeniedList.add(permission);

        requestNext();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ReportConst.PermissionCode permission = ReportConst.PermissionCode.find(requestCode);
        if (permission == ReportConst.PermissionCode.REQ_OVERLAY_PERMISSION) {
            // The overlay setting is checked again rather than relying on resultCode.
            if (!ScreenHelper.getInstance().checkOverlaySetting(this)) mDeniedList.add(permission);
        } else if (permission == ReportConst.PermissionCode.REQ_SCREEN_PERMISSION) {
            // ScreenHelper stores the result first, so hasScreenPermission reflects the user's
            // answer.
            ScreenHelper.getInstance().setScreenPermission(resultCode, data);
            if (!ScreenHelper.getInstance().hasScreenPermission()) mDeniedList.add(permission);
        } else {
            // Results for other codes don't advance the queue.
            return;
        }

        requestNext();
    }

    private void complete() {
        OnPermissionCallback callback;
        synchronized (sCallbacks) {
            // Taking and removing under one lock frees the map entry; if no callback is found,
            // nothing is reported but the activity still finishes.
            callback = sCallbacks.get(mCallbackKey);
            sCallbacks.remove(mCallbackKey);
        }

        if (callback != null) {
            if (mDeniedList.isEmpty()) {
                callback.onGrant(mRequestCode, mPermissions);
            } else {
                for (ReportConst.PermissionCode permission : mDeniedList) {
                    callback.onDenied(mRequestCode, permission);
                }
            }
        }

        finish();
    }
}
