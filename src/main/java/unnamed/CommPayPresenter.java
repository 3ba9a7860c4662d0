/*
 * Takes rendered barcode and QR bitmaps for the common payment screen, puts them into the data
 * binding and records with two flags whether each has arrived. startGeneration clears both flags
 * and hands both values to a BarcodeRenderTask with this object as callback. onBitmapReady
 * delivers the QR image; onBitmapReleased delivers the barcode.
 */
package unnamed;

import android.graphics.Bitmap;

import com.selrora.bizzeropay.databinding.ActivityCommPayLayoutBinding;

/**
 * 공통 결제 화면의 바코드/QR 표시용
 */
public class CommPayPresenter implements BitmapCallback {

    private final ActivityCommPayLayoutBinding binding;

    private boolean barcodeLoaded = false;

    private boolean qrLoaded = false;

    public CommPayPresenter(ActivityCommPayLayoutBinding binding)
    {
        this.binding = binding;
    }

    public boolean isBarcodeLoaded()
    {
        return barcodeLoaded;
    }

    public boolean isQrLoaded()
    {
        return qrLoaded;
    }

    @Override
    public void onBitmapReady(Bitmap qrBitmap) {
        this.setQrLoaded(true);
        binding.setQrData(qrBitmap);
    }

    private void setQrLoaded(boolean loaded)
    {
        qrLoaded = loaded;
    }

    @Override
    public void onBitmapReleased(Bitmap barcodeBitmap) {
        this.setBarcodeLoaded(true);
        binding.setBarcodeData(barcodeBitmap);
    }

    private void setBarcodeLoaded(boolean loaded)
    {
        barcodeLoaded = loaded;
    }

    public void resetLoadState()
    {
        setBarcodeLoaded(false);
        setQrLoaded(false);
    }

    public void startGeneration(String barcodeVal, String qrVal)
    {
        // Cleared first so that old images are not reported as loaded before the new ones arrive.
        this.setBarcodeLoaded(false);
        this.setQrLoaded(false);
        BarcodeRenderTask barcodeRenderTask = new BarcodeRenderTask(binding, this);
        barcodeRenderTask.execute(barcodeVal, qrVal);
    }

}
