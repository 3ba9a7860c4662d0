/*
 * Timer task that polls the pay activity's page controller until both the barcode and the QR code
 * report loaded. Once both are loaded, it cancels the activity's timer, hides loading, sets the
 * slider ready, clears any timeout view, starts the countdown if one exists and calls
 * onScannerClosed. Until then, each run sets the slider and the screen to loading.
 */
package unnamed;

import com.selrora.bizzeropay.ui.pay.comm.CommPayActivity;
import com.brilalin.sws.log.DevLog;

import java.util.TimerTask;

// 로딩 완료 여부를 확인해 슬라이더와 타이머 상태를 갱신하는 타이머 태스크
public class CommPayCheckTask extends TimerTask {
    public final CommPayActivity activity;

    public CommPayCheckTask(CommPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DevLog.eLog(CommPayActivity.getLogTag(activity), ActionRequest.decodeText("") + activity.pageController.isBarcodeLoaded() + ObjectUtils.xorDecode("") + activity.pageController.isQrLoaded());
        if (activity.pageController.isBarcodeLoaded() && activity.pageController.isQrLoaded()) {
            DevLog.eLog(CommPayActivity.getLogTag(activity), ActionRequest.decodeText(""));
            CommPayActivity.cancelTimerOf(activity);
            activity.binding.setShowLoading(false);
            activity.sliderTouchListener.setSliderType(SliderStyle.SliderType.READY);
            if (activity.binding.getShowTimeOut()) activity.binding.setShowTimeOut(false);
            if (CommPayActivity.getCountDownTimer(activity) != null) CommPayActivity.getCountDownTimer(activity).start();
            activity.onScannerClosed();
        } else {
            activity.sliderTouchListener.setSliderType(SliderStyle.SliderType.LOADING);
            activity.binding.setShowLoading(true);
        }
    }
}
