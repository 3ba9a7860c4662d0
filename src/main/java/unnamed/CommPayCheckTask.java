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
        DevLog.eLog(CommPayActivity.getLogTag(activity), ActionRequest.decodeText("") + ((CommPayActivity) activity).pageController.isBarcodeLoaded() + ObjectUtils.xorDecode("") + ((CommPayActivity) activity).pageController.isQrLoaded());
        if (((CommPayActivity) activity).pageController.isBarcodeLoaded() && ((CommPayActivity) activity).pageController.isQrLoaded()) {
            DevLog.eLog(CommPayActivity.getLogTag(activity), ActionRequest.decodeText(""));
            CommPayActivity.cancelTimerOf(activity);
            activity.binding.setShowLoading(false);
            ((CommPayActivity) activity).sliderTouchListener.setSliderType(SliderStyle.SliderType.READY);
            if (activity.binding.getShowTimeOut()) activity.binding.setShowTimeOut(false);
            if (CommPayActivity.getCountDownTimer(activity) != null) CommPayActivity.getCountDownTimer(activity).start();
            activity.onScannerClosed();
        } else {
            ((CommPayActivity) activity).sliderTouchListener.setSliderType(SliderStyle.SliderType.LOADING);
            activity.binding.setShowLoading(true);
        }
    }
}
