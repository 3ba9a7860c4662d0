/*
 * Moves the payment screen's slider panel by touch: a drag slides it vertically between open
 * (translation 0) and closed (translation closedOffset, where only the barcode block stays above
 * the bottom edge), and a release snaps it to the nearer end. Dragging works only after
 * setTouchEnabled(true) and setSliderType(READY). The barcode and QR click handlers first open a
 * closed panel and then pass the enlargement to QrPreviewController. SliderTarget.restart returns
 * the panel to LOADING and closed, so touches are ignored until the caller marks the code READY
 * again.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.selrora.bizzeropay.databinding.ActivityCommPayLayoutBinding;
import com.selrora.bizzeropay.ui.pay.comm.CommPayActivity;

/**
 * 결제 화면의 슬라이더(바코드/QR 코드 패널) 터치 처리.
 * 열린 슬라이더는 패널 전체(바코드와 QR 코드)를 보이고, 닫힌 슬라이더는 윗부분(바코드)만 남기고 내려가
 * 가맹점 QR 코드를 읽을 카메라 화면을 보인다. 코드가 준비된(READY) 때에만 끌어서 여닫을 수 있다.
 */
public class SliderStyle implements View.OnTouchListener {

    public enum SliderType {
        DEFAULT, LOADING, READY
    }

    private final ActivityCommPayLayoutBinding binding;
    private final QrPreviewController previewController;
    /**
     * Handed out by getTarget; as an inner class it resets this object's own fields.
     */
    private final SliderTarget target = new SliderTarget();
    /**
     * Minimum finger travel in pixels before a move counts as a drag, so small jitters during a
     * tap don't shift the panel.
     */
    private final int touchSlop;

    private boolean touchEnabled = false;
    private SliderType sliderType = SliderType.DEFAULT;
    /**
     * Holds the last requested end. moveSlider sets it at once, not when the animation finishes.
     */
    private boolean sliderOpen = false;
    private boolean sliding = false;
    /**
     * Finger position and panel translation at ACTION_DOWN. Moves are measured from these, so the
     * panel follows the finger from where it started.
     */
    private float downY;
    private float downTranslationY;

    public SliderStyle(CommPayActivity activity, ActivityCommPayLayoutBinding binding) {
        this.binding = binding;
        this.previewController = new QrPreviewController(activity, binding);
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        // Posted so that closedOffset reads the view heights on a later main-thread pass rather
        // than during construction, when they may still be zero.
        binding.viewSlider.post(() -> moveSlider(false, false));
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setSliderType(SliderType sliderType) {
        this.sliderType = sliderType;
    }

    public boolean isSliderOpen() {
        return sliderOpen;
    }

    public boolean isSliding() {
        return sliding;
    }

    public SliderTarget getTarget() {
        return target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Events are still consumed (true) while touch is disabled or the code is not READY, so
        // they don't fall through to the view's own touch handling.
        if (!touchEnabled || sliderType != SliderType.READY) {
            return true;
        }
        View slider = binding.viewSlider;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                downTranslationY = slider.getTranslationY();
                sliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downY;
                // A drag starts only once vertical travel passes touchSlop. After that, every move
                // updates the panel, even one that comes back within the slop.
                if (!sliding && Math.abs(dy) > touchSlop) {
                    sliding = true;
                }
                if (sliding) {
                    // Clamped to the range 0 to closedOffset. With offset 500, a start at 500 and
                    // dy of -700, max(0, min(500, -200)) gives 0, which is fully open.
                    slider.setTranslationY(Math.max(0, Math.min(closedOffset(), downTranslationY + dy)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (sliding) {
                    // Snaps to the nearer end. With closedOffset 500, a release at 240 (below 250)
                    // opens and a release at 250 or more closes. A tap without a drag leaves the
                    // panel where it is.
                    moveSlider(slider.getTranslationY() < closedOffset() / 2f, true);
                }
                sliding = false;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 바코드를 크게 보이거나(show) 원래 크기로 되돌린다.
     */
    public void onBarcodeContentClick(View v, boolean show) {
        if (show && !sliderOpen) {
            moveSlider(true, true);
        }
        // The current footer visibility is handed over on every click, before the show call.
        previewController.setFooterShown(binding.flFooter.getVisibility() == View.VISIBLE);
        previewController.showBarcode(v, show);
    }

    /**
     * QR 코드를 크게 보이거나(show) 원래 크기로 되돌린다.
     */
    public void onQrCodeClick(View v, boolean show) {
        if (show && !sliderOpen) {
            moveSlider(true, true);
        }
        previewController.setFooterShown(binding.flFooter.getVisibility() == View.VISIBLE);
        previewController.showQrCode(v, show);
    }

    public void closeSlider() {
        // Boolean.TRUE.equals treats a null binding value as false.
        if (Boolean.TRUE.equals(binding.getShowPreview())) {
            previewController.resetPreview();
        }
        moveSlider(false, true);
    }

    private int closedOffset() {
        // Height of the panel below the barcode block: a height of 800 and a barcode bottom of 300
        // give 500. The result is clamped at 0, for example before layout.
        return Math.max(0, binding.viewSlider.getHeight() - binding.llBarcodeContent.getBottom());
    }

    private void moveSlider(boolean open, boolean animate) {
        // Set immediately, so isSliderOpen reports the target even while the animation is running.
        sliderOpen = open;
        float translationY = open ? 0 : closedOffset();
        if (animate) {
            // The later animate() call on this view replaces a running translation animation, so
            // quick open/close requests don't stack.
            binding.viewSlider.animate().translationY(translationY).setDuration(200).start();
        } else {
            binding.viewSlider.setTranslationY(translationY);
        }
    }

    /**
     * 슬라이더 패널: 코드를 새로 받을 때 처음 상태(닫힘, 미리보기 없음, 로딩)로 되돌린다.
     */
    public class SliderTarget {
        public void restart() {
            // LOADING makes onTouch ignore input until setSliderType(READY) is called again.
            sliderType = SliderType.LOADING;
            sliding = false;
            if (Boolean.TRUE.equals(binding.getShowPreview())) {
                previewController.resetPreview();
            }
            // Closed without animation, so the panel is at its resting position at once.
            moveSlider(false, false);
        }
    }
}
