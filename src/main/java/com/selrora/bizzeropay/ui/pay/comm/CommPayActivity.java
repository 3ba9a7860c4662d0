/*
 * Hosts a payment screen that combines a tabbed header, a slide-up panel with barcode and QR
 * views, and a full-screen camera scanner. onCreate builds the tabs and presenter and starts a
 * repeating check task on a java.util.Timer. It then wires the slider and click handlers, then
 * creates the capture manager, and only after that may start decoding, since decoding calls the
 * manager. Scan results, and text read from an image picked in the gallery, are passed to
 * onTextScanned and onTextReceived. The countdown timer and the repeating timer are shared state:
 * each is cancelled and nulled before it is replaced and again on destroy, and static accessors
 * let other classes reach them.
 */
package com.selrora.bizzeropay.ui.pay.comm;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.databinding.ActivityCommPayLayoutBinding;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.brilalin.sws.log.DevLog;
import com.brilalin.sws.util.ComUtil;
import com.brilalin.sws.util.Convert;

import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import unnamed.StringDecoder;
import unnamed.ObjectDecoder;
import unnamed.TouchClickDetector;
import unnamed.UriPathResolver;
import unnamed.PermissionUtil;
import unnamed.CommPayPresenter;
import unnamed.TabSelectListener;
import unnamed.BarcodeResultListener;
import unnamed.TorchStateListener;
import unnamed.ImagePickerUtil;
import unnamed.SliderStyle;
import unnamed.CommPayTimer;
import unnamed.QrCaptureManager;
import unnamed.CommPayCheckTask;

public class CommPayActivity extends BaseActivity implements View.OnClickListener, BarcodeResultListener {
    // 로그 TAG
    private final String logTag = getClass().getSimpleName() + StringDecoder.decode("");
    /**
     * Created in initTabs; setPaymentInfo and onDestroy check it for null before use.
     */
    public CommPayPresenter pageController;
    public ActivityCommPayLayoutBinding binding;
    /**
     * Null until initScanner runs; the lifecycle callbacks skip it while null, but
     * unregisterPushReceiver needs it already set.
     */
    public QrCaptureManager captureManager;
    /**
     * Performs the barcode and QR expand actions and closes the slider; onClick, onBarcodeResult
     * and onBackPressed read its open state, so initSlider must run before any of them.
     */
    public SliderStyle sliderTouchListener;
    /**
     * Repeating timer for CommPayCheckTask; at most one exists at a time because
     * registerPushReceiver cancels the previous one first.
     */
    private Timer timer;
    // 카운트 다운 타이머
    private CountDownTimer countDownTimer;

    /**
     * Attaches the slider touch listener, registers this activity as click handler on both the
     * main and preview layouts, routes child clicks from both through one shared
     * TouchClickDetector, and listens for tab changes.
     */
    private void initSlider() {
        // Slider layout touch listener
        sliderTouchListener = new SliderStyle(this, binding);
        sliderTouchListener.setTouchEnabled(true);
        sliderTouchListener.setSliderType(SliderStyle.SliderType.DEFAULT);
        binding.viewSlider.setOnTouchListener(sliderTouchListener);
        // Slider click action listener
        binding.setHandleClick(this);
        binding.viewQrPreview.setHandleClick(this);
        TouchClickDetector touchClickDetector = new TouchClickDetector(binding.viewSlider, sliderTouchListener, this);
        binding.setHandleSliderChildClick(touchClickDetector);
        binding.viewQrPreview.setHandleSliderChildClick(touchClickDetector);
        binding.payTabMenu.addOnTabSelectedListener(new TabSelectListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery pick result is handled; the first tab is reselected 400 ms later
        // whatever the result, including a cancelled pick.
        if (requestCode == 10244) {
            new Handler().postDelayed(this::selectFirstTab, 400);
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    try {
                        // The URI is turned into a file path and text is read from that image; a
                        // null path or empty text ends quietly, and any exception is only printed.
                        String path = UriPathResolver.getFilePath(this, data.getData());
                        if (path == null) return;
                        String result = ImagePickerUtil.runTask(this, path);
                        if (TextUtils.isEmpty(Convert.null2void(result))) return;
                        onTextReceived(Convert.null2void(result));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // An OK result without data only logs an error.
                    DevLog.eLog(logTag, ObjectDecoder.decode((Object) ""));
                }
            }
        }
    }

    /**
     * Static bridges give outside classes access to the private timers, log tag and time display;
     * the setter returns the timer it stored.
     */
    public static void cancelTimerOf(CommPayActivity ctx) {
        ctx.cancelTimer();
    }

    public static CountDownTimer getCountDownTimer(CommPayActivity ctx) {
        return ctx.countDownTimer;
    }

    public static CountDownTimer setCountDownTimer(CommPayActivity ctx, CountDownTimer cdt) {
        ctx.countDownTimer = cdt;
        return cdt;
    }

    public static String getLogTag(CommPayActivity ctx) {
        return ctx.logTag;
    }

    public static void cancelCountDownOf(CommPayActivity ctx) {
        ctx.cancelCountDown();
    }

    public static void showRemainingTimeOf(CommPayActivity ctx, long t) {
        ctx.showRemainingTime(t);
    }

    private void initTabs() {
        setupTitleBarDefault(binding.commTitleBar.getId());
        // Three fixed tab titles; the first tab gets the extra bold face and the other two the
        // regular face, each only if its text view exists.
        binding.payTabMenu.setTabTitles(new String[]{
                getString(R.string.mobile_gift_payment_tab_1),
                getString(R.string.mobile_gift_payment_tab_2),
                getString(R.string.mobile_gift_payment_tab_3)});
        TextView firstTab = binding.payTabMenu.getTabTextView(0);
        if (firstTab != null)
            firstTab.setTypeface(ResourcesCompat.getFont(this, R.font.nanum_square_eb));
        TextView tabSecond = binding.payTabMenu.getTabTextView(1);
        if (tabSecond != null)
            tabSecond.setTypeface(ResourcesCompat.getFont(this, R.font.nanum_square_r));
        TextView tabThree = binding.payTabMenu.getTabTextView(2);
        if (tabThree != null)
            tabThree.setTypeface(ResourcesCompat.getFont(this, R.font.nanum_square_r));
        // Initial state: no timeout, no preview, empty barcode number, loading indicator shown.
        binding.setShowTimeOut(false);
        binding.setShowPreview(false);
        binding.setBarcodeNumber("");
        binding.cornerCamera.findViewById(R.id.tv_toast_detail).setVisibility(View.GONE);
        binding.setShowLoading(true);
        pageController = new CommPayPresenter(binding);
        // The repeating check starts here, with its first run 500 ms later.
        registerPushReceiver();
    }

    @Override
    public void onDestroy() {
        // Releases the camera, stops the countdown, resets the presenter's load state and stops
        // the repeating timer; each step tolerates a missing object.
        super.onDestroy();
        if (captureManager != null)
            captureManager.onDestroy();
        cancelCountDown();
        if (pageController != null) pageController.resetLoadState();
        cancelTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (captureManager == null) return;
        captureManager.onPause();
    }

    private void selectFirstTab() {
        binding.payTabMenu.selectTab(0);
    }

    /**
     * Handle event click
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // 현재 보여지는 페이지에 따른 분기 처리
        if (v == binding.llBarcodeContent) {
            // Main-layout views pass true and the matching preview views pass false; the pairs
            // differ only in that flag.
            sliderTouchListener.onBarcodeContentClick(v, true);
        } else if (v == binding.viewQrPreview.llBarcodeContentPreview) {
            sliderTouchListener.onBarcodeContentClick(v, false);
        } else if (v == binding.ivQrCode) {
            sliderTouchListener.onQrCodeClick(v, true);
        } else if (v == binding.viewQrPreview.ivQrCodePreview) {
            sliderTouchListener.onQrCodeClick(v, false);
        } else if (v == binding.frameCamera && sliderTouchListener.isSliderOpen()) {
            sliderTouchListener.closeSlider();
        }
    }

    /**
     * Screen create event start
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comm_pay_layout);
        // 1. Init all tab(header, barcode, qr code)
        initTabs();
        // 2. Init slider
        initSlider();
        // initScanner must come before the permission check below, because starting decoding calls
        // captureManager.
        initScanner(savedInstanceState, this);
        // Request camera permission, start decoding when it is not needed
        if (!hasCameraPermission()) unregisterPushReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (captureManager == null) return;
        captureManager.onResume();
    }

    /**
     * Cancel countdown timer
     */
    private void cancelCountDown() {
        // Can be called repeatedly: after cancelling, the field is nulled so the next call does
        // nothing.
        if (countDownTimer != null) {
            DevLog.eLog(logTag, ObjectDecoder.decode((Object) ""));
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Camera permission check
     *
     * @return True or False
     */
    private boolean hasCameraPermission() {
        // Request code 4097 ties this request to the camera branch of onRequestPermissionsResult;
        // onCreate starts decoding right away only when this returns false.
        return PermissionUtil.requestActivityPermissionsIfNeeded(this, 4097, new String[]{Manifest.permission.CAMERA});
    }

    /**
     * Start decoding with the capture manager
     */
    private void unregisterPushReceiver() {
        DevLog.eLog(logTag, ObjectDecoder.decode((Object) ""));
        // Reached from onCreate and from a granted camera request.
        captureManager.decode();
    }

    /**
     * On text scanned event
     * @param rawContent scanned text
     */
    public void onTextScanned(String rawContent) {}

    /**
     * On text received event
     * @param rawContent text read from the picked image
     */
    public void onTextReceived(String rawContent) {}

    /**
     * Callback on barcode scan successful
     * @param rawResult ZXing barcode result
     */
    @Override
    public void onBarcodeResult(BarcodeResult rawResult) {
        // While the slider is open, scans are ignored; otherwise non-empty text goes to
        // onTextScanned, which does nothing here.
        boolean showPreview = sliderTouchListener.isSliderOpen();
        DevLog.eLog(logTag, StringDecoder.decode("") + showPreview);
        if (!showPreview) {
            String rawContent = rawResult.getText();
            if (TextUtils.isEmpty(rawContent)) {
                return;
            }
            onTextScanned(rawContent);
        }
    }

    /**
     * Log remaining time of countdown timer
     * @param millis time in millisecond
     */
    private void showRemainingTime(long millis) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        // Seconds are the remainder after whole minutes: 125000 ms gives 2 minutes, and 125 minus
        // 120 gives 5 seconds.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));

        // When the minutes is one digit
        String milMinutes = minutes < 10 ? StringDecoder.decode("") + minutes : "" + minutes;

        // When the seconds is one digit
        String milSeconds = seconds < 10 ? ObjectDecoder.decode((Object) "") + seconds : "" + seconds;

        // Make full version time
        String remainingTime = milMinutes + StringDecoder.decode("") + milSeconds;
        // Values under 10 get an extra decoded prefix; the joined text is only logged, not shown
        // on screen.
        DevLog.eLog(logTag, ObjectDecoder.decode((Object) "") + remainingTime);
    }

    /**
     * Init barcode scanner view
     * @param savedInstanceState Bundle
     * @param callback barcode result listener
     */
    public void initScanner(Bundle savedInstanceState, BarcodeResultListener callback) {
        DevLog.eLog(logTag, StringDecoder.decode(""));
        // Handle event on torch on & off
        binding.zxingBarcodeScanner.setTorchListener(new TorchStateListener(this));
        // Use the whole display as framing rect
        BarcodeView barcodeView = (BarcodeView) binding.zxingBarcodeScanner.findViewById(R.id.zxing_barcode_surface);
        // The framing rect is the full display size, so codes are read anywhere in the camera
        // view.
        Size frameSize = new Size(ComUtil.getDisplayWidth(this), ComUtil.getDisplayHeight(this));
        barcodeView.setFramingRectSize(frameSize);
        // Hide laser and viewfinder
        ViewfinderView viewfinderView = binding.zxingBarcodeScanner.findViewById(R.id.zxing_viewfinder_view);
        viewfinderView.setLaserVisibility(false);
        viewfinderView.setVisibility(View.GONE);
        // Init scanning space
        captureManager = new QrCaptureManager(this, binding.zxingBarcodeScanner, callback);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // The manager's own missing-permission dialog is turned off; a denial is reported by the
        // toast in onRequestPermissionsResult.
        captureManager.setShowMissingCameraPermissionDialog(false);
        DevLog.eLog(logTag, ObjectDecoder.decode((Object) ""));
    }

    /**
     * Event on scanner ready
     */
    public void onScannerReady() {}

    /**
     * Event on scanner closed
     */
    public void onScannerClosed() {}

    /**
     * Preview page back action
     */
    @Override
    public void onBackPressed() {
        // 1. Slider is open
        if (sliderTouchListener.isSliderOpen()) {
            // 2. Preview is shown
            if (binding.getShowPreview()) {
                // In preview, back collapses whichever view is showing: the barcode content if it
                // is visible, else the QR image, passing false as preview clicks do.
                if (binding.viewQrPreview.llBarcodeContentPreview.getVisibility() == View.VISIBLE) {
                    sliderTouchListener.onBarcodeContentClick(binding.viewQrPreview.llBarcodeContentPreview, false);
                } else {
                    sliderTouchListener.onQrCodeClick(binding.viewQrPreview.ivQrCodePreview, false);
                }
            } else {
                // 3. Close slider
                sliderTouchListener.closeSlider();
            }
        } else // 4. Default back action
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (captureManager == null) return;
        captureManager.onSaveInstanceState(outState);
    }

    /**
     * 사용자 권한 처리
     *
     * @param requestCode 사용자에서 요청한 고유값
     * @param permissions 요청권한 목록
     * @param result      요청된 권한의 Grant결과
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] result) {
        super.onRequestPermissionsResult(requestCode, permissions, result);
        // A grant is judged by re-checking the requested permissions through PermissionUtil, not
        // by reading the result array.
        List<String> deniedPermissions = PermissionUtil.findDeniedPermissions(this, permissions);
        boolean grantedAllAccepted = deniedPermissions.isEmpty();
        // Qr - Camera permission request
        if (requestCode == 4097) {
            // 0. Show error message
            if (!grantedAllAccepted) {
                Toast.makeText(this, String.format(getString(R.string.msg_err_option_permission), getString(R.string.camara)), Toast.LENGTH_SHORT).show();
                return;
            }
            // 1. Start decoding
            unregisterPushReceiver();
            return;
        }
        // Code 4099 gates opening the gallery: on denial the first tab is reselected and the same
        // camera-named toast is shown.
        if (requestCode == 4099) {
            if (!grantedAllAccepted) {
                binding.payTabMenu.selectTab(0);
                Toast.makeText(this, String.format(getString(R.string.msg_err_option_permission), getString(R.string.camara)), Toast.LENGTH_SHORT).show();
                return;
            }
            ImagePickerUtil.openGallery(this);
        }
    }

    /**
     * Request permission for gallery
     */
    public void requestPermissionFor(int requestCode) {
        // Only request code 2 acts, and the gallery opens only when checkStoragePermission returns
        // false.
        if (requestCode == 2 && !ImagePickerUtil.checkStoragePermission(this)) {
            ImagePickerUtil.openGallery(this);
        }
    }

    /**
     * Set payment info
     */
    public void setPaymentInfo(String prevCode, String prevResult) {
        // Forwards both values to the presenter; ignored before initTabs has created it.
        if (pageController != null) pageController.startGeneration(prevCode, prevResult);
    }

    /**
     * Start countdown
     *
     * @param expiredTime to seconds
     */
    public void startCountDown(int expiredTime) {
        try {
            // 0. Stop current countdown timer
            cancelCountDown();
            // 1. Make and display remaining
            long timeInMillis = 0;
            // Times up to 60 s are kept exactly; longer ones are cut to whole minutes by integer
            // division, so 90 gives 60000 ms and 150 gives 120000 ms.
            if (expiredTime <= 60) {
                timeInMillis = expiredTime * 1000;
            } else {
                int expiredTimeMinutes = expiredTime / 60;
                timeInMillis = expiredTimeMinutes * 60 * 1000;
            }
            showRemainingTime(timeInMillis);
            // 2. Create countdown timer
            if (countDownTimer == null) {
                // cancelCountDown above has just nulled the field, so each call builds a new
                // CommPayTimer with a 1000 ms tick.
                countDownTimer = new CommPayTimer(this, timeInMillis, 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Schedule the periodic check task
     */
    public void registerPushReceiver() {
        cancelTimer();
        timer = new Timer();
        // First run after 500 ms, then every 1000 ms at a fixed rate on the Timer's own background
        // thread; cancelling first keeps a single schedule alive.
        timer.scheduleAtFixedRate(new CommPayCheckTask(this), 500, 1000);
    }

    /**
     * Cancel timer
     */
    private void cancelTimer() {
        if (timer != null) {
            // purge drops cancelled tasks from the queue and cancel ends the timer so no further
            // runs are scheduled; nulling makes later calls do nothing.
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }
}
