/*
 * Controls the enlarged QR code and barcode preview on the pay screen. Base sizes are read once
 * from dimension resources. showQrCode and showBarcode compute a 1.5x size, can optionally swap
 * which preview is visible, and post an animator runnable to the UI thread. resetPreview posts
 * applyPreviewLayout, which restores the base sizes, gravities and bottom margin and hides both
 * previews. The footer flag picks the QR margin on the next reset. Static getters give the
 * animator runnables the activity, binding and footer flag.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.databinding.ActivityCommPayLayoutBinding;

public class QrPreviewController {
    public int qrSizePx;
    public int barcodeHeightPx;
    private final ActivityCommPayLayoutBinding binding;
    private final Activity activity;
    private boolean footerShown = false;

    public QrPreviewController(Activity activity, ActivityCommPayLayoutBinding binding) {
        this.activity = activity;
        this.binding = binding;

        // getDimension returns pixels as a float, and the cast truncates toward zero.
        this.qrSizePx = (int) this.activity.getResources().getDimension(
                R.dimen.pay2_qr_code_width_height);

        this.barcodeHeightPx = (int) this.activity.getResources().getDimension(
                R.dimen.pay2_bar_code_height);
    }

    public void showQrCode(View target, boolean withInitialReset) {
        // Integer division rounds the half down: a 200px base gives 300, and a 201px base gives
        // 301.
        int fullWidth = qrSizePx + (qrSizePx / 2); // QR 코드 크기 1.5배 확대

        // This swap runs on the calling thread before the runnable is posted. The flag is also
        // passed to the runnable.
        if (withInitialReset) {
            binding.viewQrPreview.ivQrCodePreview.setVisibility(View.VISIBLE);
            binding.viewQrPreview.llBarcodeContentPreview.setVisibility(View.GONE);
        }

        activity.runOnUiThread(new QrPreviewAnimator(this, withInitialReset, target, fullWidth));
    }

    public void showBarcode(View target, boolean withInitialReset) {
        // The barcode preview scales from the barcode height, not the QR size, so a 100px height
        // gives 150.
        int width = barcodeHeightPx + barcodeHeightPx / 2;
        if (withInitialReset) {
            binding.viewQrPreview.ivQrCodePreview.setVisibility(View.GONE);
            binding.viewQrPreview.llBarcodeContentPreview.setVisibility(View.VISIBLE);
        }

        activity.runOnUiThread(new BarcodePreviewShower(this, withInitialReset, target, width));

    }

    /**
     * An exception while posting is only printed, and the layout then stays as it was.
     */
    public void resetPreview() {
        try {
            QrPreviewController owner = this;
            activity.runOnUiThread(owner::applyPreviewLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same backward alternating scheme as the other XOR helpers, with 0x77 on the last
     * character and 0x35 on the one before. For length 2, index 1 uses 0x77 and index 0 uses 0x35.
     */
    public static String decodeXor(Object obj) {
        String s = (String) obj;
        int len = s.length();
        char[] result = new char[len];
        int i;

        for (i = len - 1; i >= 0; i--) {
            result[i] = (char) (s.charAt(i) ^ 0x77);
            i--;
            if (i >= 0) {
                result[i] = (char) (s.charAt(i) ^ 0x35);
            } else break;
        }
        return new String(result);
    }

    public static Activity getActivity(QrPreviewController owner) {
        return owner.activity;
    }

    public static ActivityCommPayLayoutBinding getBinding(QrPreviewController owner) {
        return owner.binding;
    }

    public void setFooterShown(boolean footerShown) {
        this.footerShown = footerShown;
    }

    public static boolean isFooterShown(QrPreviewController owner) {
        return owner.footerShown;
    }

    private void applyPreviewLayout() {
        // Clears the binding's preview flag before the views are restored.
        binding.setShowPreview(false);

        FrameLayout.LayoutParams barcodeContentParams = (FrameLayout.LayoutParams) binding.viewQrPreview.llBarcodeContentPreview.getLayoutParams();
        // The barcode content goes back to top centre, while the QR image below goes to bottom
        // centre.
        barcodeContentParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        binding.viewQrPreview.llBarcodeContentPreview.setLayoutParams(barcodeContentParams);

        LinearLayout.LayoutParams barcodeParams = (LinearLayout.LayoutParams) binding.viewQrPreview.ivBarcodePreview.getLayoutParams();
        barcodeParams.height = barcodeHeightPx;
        binding.viewQrPreview.ivBarcodePreview.setLayoutParams(barcodeParams);

        FrameLayout.LayoutParams qrParams = (FrameLayout.LayoutParams) binding.viewQrPreview.ivQrCodePreview.getLayoutParams();
        qrParams.height = qrSizePx;
        qrParams.width = qrSizePx;
        qrParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // The footer flag set through setFooterShown chooses between two margin resources, and the
        // float is truncated to whole pixels.
        qrParams.bottomMargin = (int) (isFooterShown(this) ? QrPreviewController.getActivity(this).getResources().getDimension(R.dimen.pay2_qr_code_margin_bottom) : QrPreviewController.getActivity(this).getResources().getDimension(R.dimen.pay2_qr_code_margin_bottom_no_footer));
        binding.viewQrPreview.ivQrCodePreview.setLayoutParams(qrParams);

        // Both previews end hidden, whichever one was showing.
        binding.viewQrPreview.ivQrCodePreview.setVisibility(View.GONE);
        binding.viewQrPreview.llBarcodeContentPreview.setVisibility(View.GONE);
    }
}
