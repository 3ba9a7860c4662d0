/*
 * Callback interface that receives each decoded barcode scan result.
 */
package unnamed;

import com.journeyapps.barcodescanner.BarcodeResult;

public interface BarcodeResultListener
{
    void onBarcodeResult(BarcodeResult result);
}
