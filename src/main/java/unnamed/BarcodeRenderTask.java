/*
 * Background task that draws a Code 128 barcode and a QR code into bitmaps sized to the two image
 * views of a payment layout binding, then hands each bitmap to a callback. Both encodings share
 * one zero-margin hint map. The barcode callback fires before the QR code is encoded, so a failure
 * in the QR step still leaves the barcode delivered. Any exception is printed and swallowed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import com.selrora.bizzeropay.databinding.ActivityCommPayLayoutBinding;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.brilalin.sws.log.DevLog;

import java.util.EnumMap;
import java.util.Map;

public class BarcodeRenderTask extends AsyncTask<String, String, Void> {

    private final ActivityCommPayLayoutBinding binding;
    private final BitmapCallback listener;
    private final String tag = getClass().getSimpleName();

    public BarcodeRenderTask(ActivityCommPayLayoutBinding binding, BitmapCallback listener) {
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public Void doInBackground(String... param) {
        try {
            // param needs at least two strings: index 0 is the barcode text and index 1 the QR
            // text. Fewer throws, and the catch below absorbs it.
            String barStr = param[0];
            String qrcString = param[1];

            DevLog.eLog(tag, ActionRequest.decodeText("") + barStr);

            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);

            // The character-set hint is put as soon as any char above 255 appears; later such
            // chars just overwrite the same entry.
            for (int i = 0; i < barStr.length(); i++) {
                if (barStr.charAt(i) > 255) {
                    hints.put(EncodeHintType.CHARACTER_SET, StatusResponse.decodeText(""));
                }
            }

            hints.put(EncodeHintType.MARGIN, 0);

            DevLog.eLog(tag, ActionRequest.decodeText("") + qrcString);

            // 바코드
            int width = binding.ivBarcode.getMeasuredWidth();
            int height = binding.ivBarcode.getMeasuredHeight();

            MultiFormatWriter codeWriter = new MultiFormatWriter();
            BitMatrix byteMatrix = codeWriter.encode(barStr, BarcodeFormat.CODE_128, width, height, hints);

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            for (int i = 0; i < width; i++) {
                for (int j = 0; j < height; j++) {
                    bitmap.setPixel(i, j, byteMatrix.get(i, j) ? Color.BLACK : Color.WHITE);
                }
            }

            if (listener != null) {
                DevLog.eLog(tag, StatusResponse.decodeText(""));
                // Runs on the worker thread, not the UI thread, so a callback that touches views
                // has to switch threads itself.
                listener.onBitmapReleased(bitmap);
            }

            // QR 코드
            int qrc_width = binding.ivQrCode.getMeasuredWidth();
            int qrc_height = binding.ivQrCode.getMeasuredHeight();

            MultiFormatWriter qrc_codeWriter = new MultiFormatWriter();
            BitMatrix qrc_byteMatrix = qrc_codeWriter.encode(qrcString, BarcodeFormat.QR_CODE, qrc_width, qrc_height, hints);

            Bitmap qrc_bitmap = Bitmap.createBitmap(qrc_width, qrc_height, Bitmap.Config.ARGB_8888);

            for (int i = 0; i < qrc_width; i++) {
                for (int j = 0; j < qrc_height; j++) {
                    qrc_bitmap.setPixel(i, j, qrc_byteMatrix.get(i, j) ? Color.BLACK : Color.WHITE);
                }
            }

            if (listener != null) {
                DevLog.eLog(tag, ActionRequest.decodeText(""));
                listener.onBitmapReady(qrc_bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
