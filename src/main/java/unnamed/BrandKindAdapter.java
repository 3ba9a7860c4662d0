/*
 * RecyclerView adapter that shows one brand_kind_list_row per Kind. Each GiftItemHolder gets the
 * shared image URL loaded with Glide, the kind's name, its discount rate as a whole number, and
 * its standard and sales amounts formatted with DecimalFormat. The standard price is drawn struck
 * through. Taps on a row's content go to an ItemClickListener2 built with this adapter and the
 * position, which can reach the IndexCallback through the static getListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.model.Kind;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.List;

public class BrandKindAdapter extends RecyclerView.Adapter<GiftItemHolder> {
    private List<Kind> kinds;
    private String brandName;
    /**
     * One image URL is shared by all rows. Set it with setImageUrl before binding, because rows
     * that are already bound keep the old image until they are bound again.
     */
    private String imageUrl;
    private Context context;
    private IndexCallback listener;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public BrandKindAdapter(List<Kind> kinds, Context context, IndexCallback listener) {
        this.kinds = kinds;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public GiftItemHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                             int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.brand_kind_list_row, parent, false);
        return new GiftItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftItemHolder holder,
                                 int position) {
        Kind kind = kinds.get(position);
        Glide.with(context).load(imageUrl)
                .into(holder.icon);
        holder.name.setText(kind.getKindName());
        // The rate is parsed as a double and cast to int, so "12.7" shows as 12. An empty or
        // non-numeric rate throws NumberFormatException and stops this bind.
        holder.discount.setText((int) Double.parseDouble(kind.getDiscountRate()) + AmountTextDecoder.decode(""));
        int standardAmount = 0;
        String standardPrice = PriceTextDecoder.decode("");
        // An empty standard amount skips parsing and keeps the default text. A non-empty amount
        // must be integer text: "15000" is parsed to 15000 and then formatted.
        if (!kind.getStandardAmount().isEmpty()) {
            standardAmount = Integer.parseInt(kind.getStandardAmount());
            standardPrice = new DecimalFormat(AmountTextDecoder.decode("")).format(standardAmount);
        }
        holder.discountPrice.setText(standardPrice + PriceTextDecoder.decode(""));
        // The strike-through flag is OR-ed into the existing flags, so any other paint flags stay
        // set.
        holder.discountPrice.setPaintFlags(holder.discountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        int salesAmount = 0;
        String salesPrice = AmountTextDecoder.decode("");
        // Same rule as the standard amount: empty keeps the default text, and non-integer text
        // throws NumberFormatException.
        if (!kind.getSalesAmount().isEmpty()) {
            salesAmount = Integer.parseInt(kind.getSalesAmount());
            salesPrice = new DecimalFormat(PriceTextDecoder.decode("")).format(salesAmount);
        }
        holder.realPrice.setText(salesPrice);
        // A new listener is made on every bind, so a recycled holder always carries the position
        // it is currently showing.
        holder.content.setOnClickListener(new ItemClickListener2(this, position));
    }

    @Override
    public int getItemCount() {
        return kinds.size();
    }

    public static IndexCallback getListener(BrandKindAdapter e) {
        return e.listener;
    }
}
