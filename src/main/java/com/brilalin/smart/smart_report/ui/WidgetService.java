/*
 * Runs a floating overlay button that opens a report menu for screen capture, screen recording and
 * log collection. On creation it asks the permission activity for storage, phone state and overlay
 * permissions. Only when that request is granted does start() fetch the window manager, set up the
 * shared button layout params and add the menu button. Tapping the button opens a WidgetMenuView,
 * whose item taps come back through onItemClick; starting a recording swaps the menu button for a
 * stop button in the same spot, and tapping the stop button swaps them back. A non-null
 * mWindowManager marks the widget as running, so the hide methods must run before it is cleared.
 */
package com.brilalin.smart.smart_report.ui;

import static com.brilalin.smart.smart_report.conf.constant.ReportConst.PermissionCode.REQ_OVERLAY_PERMISSION;
import static com.brilalin.smart.smart_report.conf.constant.ReportConst.PermissionCode.REQ_PHONE_STATE_PERMISSION;
import static com.brilalin.smart.smart_report.conf.constant.ReportConst.PermissionCode.REQ_SCREEN_PERMISSION;
import static com.brilalin.smart.smart_report.conf.constant.ReportConst.PermissionCode.REQ_STORAGE_PERMISSION;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import com.brilalin.smart.smart_report.R;
import com.brilalin.smart.smart_report.ReportCollection;
import com.brilalin.smart.smart_report.conf.ReportConfig;
import com.brilalin.smart.smart_report.conf.constant.ReportConst;
import com.brilalin.smart.smart_report.widget.ui.WidgetMenuView;
import com.brilalin.sws.util.Convert;

public class WidgetService
        extends Service
        implements ReportPermissionActivity.OnPermissionCallback, WidgetMenuView.OnMenuItemClickListener{
    /**
     * Request code sent with the startup permission request, so onGrant starts the widget only for
     * this request.
     */
    private final int REQ_PERMISSION_START_WIDGET = 1000;

    /**
     * Set by start() and cleared by stop() or onDestroy; while it is non-null the overlay is
     * running, and every view add or remove goes through it.
     */
    private WindowManager mWindowManager;
    /**
     * Filled once in start(); only its pixel width and height are read, to place the button.
     */
    private DisplayMetrics mWindowMetrics; // 화면 크기 정보 저장용

    // 위젯 버튼 레이아웃 파라미터
    private WindowManager.LayoutParams mWidgetBtnLayoutParams;

    // 메뉴 위젯
    private ImageButton mMenuWidget;
    /**
     * Holds the menu overlay that is showing; showMenu builds a new one on each tap and hideMenu
     * drops the reference.
     */
    private WidgetMenuView mWidgetMenu;

    // 녹화 중 띄움 정지 위젯
    private ImageButton mStopRecorderWidget;

    @Override
    public void onCreate() {
        super.onCreate();

        // The service passes itself as the callback, so the result arrives later through onGrant
        // or onDenied, not here.
        checkPermission(REQ_PERMISSION_START_WIDGET, this,
                REQ_STORAGE_PERMISSION,
                REQ_PHONE_STATE_PERMISSION,
                REQ_OVERLAY_PERMISSION
        );
    }

    /**
     * Hands the request code, callback and permissions to the permission activity and launches it;
     * no widget appears until the callback grants.
     */
    public void checkPermission(int requestCode, ReportPermissionActivity.OnPermissionCallback callback, ReportConst.PermissionCode... permissions) {
        Intent permissionIntent = ReportPermissionActivity.getNewIntent(this, requestCode, callback, permissions);
        startActivity(permissionIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can't bind to this service.
        return null;
    }

    @Override
    public void onDestroy() {
        // Views are removed while the window manager is still set, because each hide method calls
        // removeView on it; the null check skips cleanup when start() never ran.
        if (mWindowManager != null) {
            hideStopRecorderWidget();
            hideMenuWidget();
            hideMenu();
            mWindowManager = null;
        }
        super.onDestroy();
    }

    @Override
    public void onGrant(int requestCode, ReportConst.PermissionCode[] permissions) {
        // Grants for any other request code are ignored.
        if (requestCode == REQ_PERMISSION_START_WIDGET) {
            start();
        }
    }

    @Override
    public void onDenied(int requestCode, ReportConst.PermissionCode permission) {
        // Takes a single denied permission and shows the matching short toast; a value outside
        // these four shows nothing.
        if (permission ==REQ_STORAGE_PERMISSION) {
            Toast.makeText(this, getString(R.string.err_denied_storage_permission), Toast.LENGTH_SHORT).show();
        } else if (permission == REQ_PHONE_STATE_PERMISSION) {
            Toast.makeText(this, getString(R.string.err_denied_phone_state_permission), Toast.LENGTH_SHORT).show();
        } else if (permission == REQ_OVERLAY_PERMISSION) {
            Toast.makeText(this, getString(R.string.err_denied_overlay_permission), Toast.LENGTH_SHORT).show();
        } else if (permission == REQ_SCREEN_PERMISSION) {
            Toast.makeText(this, getString(R.string.err_denied_screen_permission), Toast.LENGTH_SHORT).show();
        }
    }

    private void start() {
        // The guard means a repeated grant while the widget is running does not add a second
        // button.
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

            // 기기 화면의 너비와 높이를 구한다.
            mWindowMetrics = new DisplayMetrics();
            // The default display fills mWindowMetrics with the screen size in pixels.
            Display display = mWindowManager.getDefaultDisplay();
            display.getMetrics(mWindowMetrics);

            // One params object is shared by the menu button and the stop button, so whichever is
            // shown next appears where the last one was dragged. From Android O on, overlays must
            // use TYPE_APPLICATION_OVERLAY, and older releases use TYPE_PHONE. NOT_FOCUSABLE and
            // NOT_TOUCH_MODAL let key input and touches outside the button reach the app below.
            mWidgetBtnLayoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE ,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSLUCENT
            );
            // With START|TOP gravity, x is a left offset, so half the width minus half the 60dp
            // button centres it. For example, a width of 1080 and a button of 180 pixels gives x =
            // 540 - 90 = 450. y is the full screen height, which puts the button's top at the
            // bottom edge.
            mWidgetBtnLayoutParams.x = mWindowMetrics.widthPixels/2 - (Convert.getDipToPixel(this, 60)/2);
            mWidgetBtnLayoutParams.y = mWindowMetrics.heightPixels;

            mWidgetBtnLayoutParams.gravity = Gravity.START|Gravity.TOP;

            showMenuWidget();
        }
    }

    /**
     * Removes the menu button and the menu and clears mWindowManager, so start() could add them
     * again; ReportCollection.stop() runs whether or not the widget was showing.
     */
    private void stop() {
        if (mWindowManager != null) {
            hideMenuWidget();
            hideMenu();
            mWindowManager = null;
        }

        // 리포트 촬영/녹화/로그수집 중이었다면 중단한다.
        ReportCollection.getInstance(this).stop();
    }

    private void showMenuWidget() {
        // hideMenuWidget nulls the button, so a fresh one is usually built on each show.
        if (mMenuWidget == null) {
            mMenuWidget = new ImageButton(this);
        }

        mMenuWidget.setImageResource(ReportConfig.getInstance().WIDGET_MENU_BTN_RES_ID);
        mMenuWidget.setBackgroundColor(Color.TRANSPARENT);
        // The listener drags the button and treats a quick press as a click that opens the menu.
        mMenuWidget.setOnTouchListener(new WidgetButtonTouchListener(mWindowManager, mWidgetBtnLayoutParams, new WidgetButtonTouchListener.OnButtonClickListener() {
            @Override
            public void onClick() {
                showMenu();
            }
        }));
        // The button is a 60dp square, the same size used to centre it in start().
        mMenuWidget.setLayoutParams(new ViewGroup.LayoutParams(Convert.getDipToPixel(this, 60), Convert.getDipToPixel(this,60)));
        // start() must have set mWindowManager and the params before this runs.
        mWindowManager.addView(mMenuWidget, mWidgetBtnLayoutParams);
    }

    private void hideMenuWidget() {
        if (mMenuWidget != null) {
            // removeView needs mWindowManager to still be set, so callers hide before clearing it.
            mWindowManager.removeView(mMenuWidget);
            mMenuWidget = null;
        }
    }

    private void showMenu() {
        // Passing this as the listener routes item taps back to onItemClick.
        mWidgetMenu = new WidgetMenuView(this, mWindowManager, this);
        mWidgetMenu.show();
    }

    private void hideMenu() {
        if (mWidgetMenu != null) {
            mWidgetMenu.hide();
            mWidgetMenu = null;
        }
    }

    // 위젯 메뉴 클릭 이벤트
    @Override
    public void onItemClick(int position) {
        // Positions are indices into the widget_menu string array shown by the adapter: 0 is
        // capture, 1 is record, 2 is exit.
        switch (position) {
            case 0: // 화면 촬영
                hideMenu();
                ReportCollection.getInstance(this).collectCapture();
                break;
            case 1: // 녹화 시작
                hideMenu();
                // Only a successful start swaps the menu button for the stop button; on failure
                // the menu closes and the menu button stays.
                if (ReportCollection.getInstance(this).startRecording() == ReportConst.ResultCode.RSLT_SUCCESS) {
                    hideMenuWidget();
                    showStopRecorderWidget();
                }
                break;
            case 2: // 종료
                // 로그 수집
                ReportCollection.getInstance(this).collectLog();

                // Log collection is requested first, then stop() removes the widget and calls
                // ReportCollection.stop().
                stop();
                break;
        }
    }

    private void showStopRecorderWidget() {
        if (mStopRecorderWidget == null) {
            mStopRecorderWidget = new ImageButton(this);
        }

        mStopRecorderWidget.setImageResource(ReportConfig.getInstance().WIDGET_RECORDING_STOP_BTN_RES_ID);
        mStopRecorderWidget.setBackgroundColor(Color.TRANSPARENT);
        // A quick tap on the stop button brings back the menu button, then ends the recording.
        mStopRecorderWidget.setOnTouchListener(new WidgetButtonTouchListener(mWindowManager, mWidgetBtnLayoutParams, new WidgetButtonTouchListener.OnButtonClickListener() {
            @Override
            public void onClick() {
                hideStopRecorderWidget();
                showMenuWidget();

                // 녹화 종료
                ReportCollection.getInstance(WidgetService.this).stopRecording();
            }
        }));
        mStopRecorderWidget.setLayoutParams(new ViewGroup.LayoutParams(Convert.getDipToPixel(this, 60), Convert.getDipToPixel(this,60)));
        mWindowManager.addView(mStopRecorderWidget, mWidgetBtnLayoutParams);
    }

    private void hideStopRecorderWidget() {
        if (mStopRecorderWidget != null) {
            mWindowManager.removeView(mStopRecorderWidget);
            mStopRecorderWidget = null;
        }
    }

    // 위젯 터치 핸들러 모음
    private static class WidgetButtonTouchListener implements View.OnTouchListener {

        private WindowManager mWindowMng;
        private WindowManager.LayoutParams mLayoutParams;

        /**
         * Time of ACTION_DOWN from Convert.ComDate.getCurrentTime, compared on ACTION_UP.
         */
        private long mTouchStartTm;
        /**
         * The window position and raw touch point at ACTION_DOWN; moves are applied as deltas from
         * these, so the button follows the finger without jumping.
         */
        private int prevX;
        private int prevY;
        private float startX;
        private float startY;

        private OnButtonClickListener mClickCallback;

        public interface OnButtonClickListener {
            void onClick();
        }

        /**
         * Keeps a reference to the params object, not a copy, so moves write straight into the
         * service's shared params.
         */
        public WidgetButtonTouchListener(WindowManager wm, WindowManager.LayoutParams params, OnButtonClickListener callback) {
            mWindowMng = wm;
            mLayoutParams = params;
            mClickCallback = callback;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mTouchStartTm= Convert.ComDate.getCurrentTime();
                    startX = event.getRawX();
                    startY = event.getRawY();
                    prevX = mLayoutParams.x;
                    prevY = mLayoutParams.y;
                    break;
                case MotionEvent.ACTION_UP:
                    // A click is decided only by elapsed time: if getCurrentTime advanced by at
                    // most 300 since ACTION_DOWN, the callback fires, whether or not the finger
                    // moved.
                    if (Convert.ComDate.getCurrentTime() - mTouchStartTm <= 300) {
                        if (mClickCallback != null) {
                            mClickCallback.onClick();
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: a press at raw (500, 1800) with the window at (450, 2000), then a
                    // move to (520, 1750), gives a delta of (20, -50) and a new position of (470,
                    // 1950).
                    int newX = (int)(event.getRawX() - startX);
                    int newY = (int)(event.getRawY() - startY);
                    mLayoutParams.x = prevX + newX;
                    mLayoutParams.y = prevY + newY;

                    // Re-applies the changed params to the overlay window so it moves on screen.
                    mWindowMng.updateViewLayout(v, mLayoutParams);
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false;
        }
    }
}
