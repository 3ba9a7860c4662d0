/*
 * Full-screen barcode view. It raises screen brightness and loads the card image URL from the
 * intent with Glide. It renders the PIN code extra as a CODE_128 barcode bitmap and shows the code
 * text with a separator after every fourth character. Brightness is restored in onDestroy through
 * the same controller.
 */
package com.selrora.bizzeropay.ui.brand;

import android.app.Instrumentation;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.BaseActivity;
import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.brilalin.sws.util.Convert;

import java.util.EnumMap;
import java.util.Map;

import unnamed.BackClickListener2;
import unnamed.CommonResponse;
import unnamed.KindAmountComparator;
import unnamed.ScreenBrightnessController;

public class BrandGiftDetailBarcodeScreenActivity extends BaseActivity {
    private ScreenBrightnessController helper;

    public BrandGiftDetailBarcodeScreenActivity() {
    }

    @Override
    public void onStop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!this.isFinishing()) {
                Instrumentation instrumentation = new Instrumentation();
                instrumentation.callActivityOnSaveInstanceState(this, new Bundle());
            }
        }

        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_brand_gift_detail_barcode_screen);
        this.helper = new ScreenBrightnessController(this);
        this.helper.setMaxBrightness();
        this.findViewById(R.id.ll_exit).setOnClickListener(new BackClickListener2(this));
        Glide.with(this).load(this.getIntent().getStringExtra("BRAND_DETAIL_SCREEN_CARD")).into((ImageView)this.findViewById(R.id.img_card));
        // Must not be null, since the loop below calls length on it.
        String barcode = this.getIntent().getStringExtra("BRAND_DETAIL_SCREEN_PIN_CODE");
        Map<EncodeHintType, Object> hints = new EnumMap(EncodeHintType.class);

        for(int i = 0; i < barcode.length(); ++i) {
            // Any character above U+00FF sets the character-set hint; repeats just overwrite the
            // same key.
            if (barcode.charAt(i) > '\u00ff') {
                hints.put(EncodeHintType.CHARACTER_SET, CommonResponse.decode((Object) ""));
            }
        }

        // A margin of 0 removes the quiet zone around the bars.
        hints.put(EncodeHintType.MARGIN, 0);
        // The barcode is 300 by 82 dp, converted to pixels, and the bitmap below uses the same
        // size.
        int kWidth = Convert.getDipToPixel(this, 300);
        int kHeight = Convert.getDipToPixel(this, 82);

        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix bitMatrix = writer.encode(barcode, BarcodeFormat.CODE_128, kWidth, kHeight, hints);
            Bitmap bitmap = Bitmap.createBitmap(kWidth, kHeight, Bitmap.Config.ARGB_8888);

            for(int x = 0; x < kWidth; ++x) {
                for(int y = 0; y < kHeight; ++y) {
                    // -16777216 is opaque black (0xFF000000) for set modules and -1 is opaque
                    // white.
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? -16777216 : -1);
                }
            }

            ImageView barcodeRef = this.findViewById(R.id.img_barcode);
            barcodeRef.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        StringBuilder result = new StringBuilder(barcode);

        // Insert a separator every four characters
        int i;
        // Walking from the end keeps the indexes not yet visited unchanged by insertions. For
        // "123456789", a separator goes in at 8 and then at 4, giving groups "1234", "5678" and
        // "9"; index 0 and the full length are never used.
        for(i = result.length() - 1; i > 0; --i) {
            if (i % 4 == 0) {
                result.insert(i, KindAmountComparator.unscrambleText(""));
            }
        }

        ((TextView)this.findViewById(R.id.tv_code)).setText(result.toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the brightness that was raised to its maximum in onCreate.
        this.helper.restoreBrightness();
    }
}
