/*
 * RecyclerView row holder for a BarcodeAdapter. It looks up the pin-code, date, price and barcode
 * views once at construction and exposes them through static getters.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;

public class PinCodeViewHolder extends RecyclerView.ViewHolder {

    public final BarcodeAdapter presenter;
    private TextView pinCodeView, dateView, priceView;
    private ImageView barcodeView;

    public PinCodeViewHolder(BarcodeAdapter presenter, View itemView) {
        super(itemView);
        this.presenter = presenter;
        pinCodeView =  itemView.findViewById(R.id.tv_pin_code);
        dateView =  itemView.findViewById(R.id.tv_date);
        priceView =  itemView.findViewById(R.id.tv_price);
        barcodeView =  itemView.findViewById(R.id.iv_barcode);
        // Outline providers exist only from API 21 (Lollipop), so older devices keep the card's
        // default outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The rounded outline provider receives both this holder and the adapter.
            itemView.findViewById(R.id.cvNoHaveBrand).setOutlineProvider(new RoundedOutlineProvider(this, presenter));
        }
    }

    public static TextView getPriceView(PinCodeViewHolder holder) {
        return holder.priceView;
    }

    public static TextView getDateView(PinCodeViewHolder holder) {
        return holder.dateView;
    }

    public static ImageView getBarcodeView(PinCodeViewHolder holder) {
        return holder.barcodeView;
    }

    public static TextView getPinCodeView(PinCodeViewHolder holder) {
        return holder.pinCodeView;
    }
}
