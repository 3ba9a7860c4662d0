/*
 * Binds gift brand entries to card views in a RecyclerView. Each bind loads the icon with Glide
 * and derives colors from the brand's main color. It then shows a buy button when no remaining
 * amount is set, or an amount with a barcode icon when one is. A second branch on the main type
 * uses the brand color either as the card background or as the text tint. Item clicks go to an
 * ItemClickListener3, which can reach the external listener through getListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.bumptech.glide.Glide;
import com.brilalin.sws.util.Convert;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MobileGiftAdapter extends RecyclerView.Adapter <BrandItemViewHolder>{
    private final Context context;
    private final ArrayList<GiftBrand> items;
    private final ItemClickListener5 listener;

    public MobileGiftAdapter(Context context, ArrayList<GiftBrand> items, ItemClickListener5 listener) {
        this.context = context;
        this.items = items;

        this.listener = listener;

    }

    @Override
    public BrandItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_mobile_gift_act, viewGroup, false);
        return new BrandItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BrandItemViewHolder holder, int position) {
        GiftBrand item = items.get(position);

        if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP ) {
            // Outline providers exist only from API 21, so rounding of the item layout is skipped
            // on older devices.
            holder.brandItemLayout.setOutlineProvider(new RoundOutlineProvider(this));
        }

        Glide.with(context).load(item.getIcon1()).into(holder.iconView);
        // An empty main color falls back to a decoded default; otherwise a decoded prefix is
        // joined to the stored value. Color.parseColor throws IllegalArgumentException on text it
        // cannot parse, so the stored value must complete a valid color.
        int bgColorInt = Color.parseColor(TextUtils.isEmpty(item.getMainColor()) ? ScreenBrightnessController.decodeString("") : ScreenBrightnessController.decodeString("") + item.getMainColor());
        int whiteText80ColorInt = ContextCompat.getColor(context, R.color.color_ffffff_transparent_80);
        int whiteText60ColorInt = ContextCompat.getColor(context, R.color.color_ffffff_transparent_60);
        int secondaryTitleColor = Color.parseColor(ScreenBrightnessController.decodeString(""));
        int contrastColor = Color.parseColor(ScreenBrightnessController.decodeString(""));
        int priceColor = Color.parseColor(ScreenBrightnessController.decodeString(""));
        holder.titleView.setText(item.getName());
        holder.descView.setText(item.getDcRate());
        // TextUtils.isEmpty treats null and empty alike, so either case shows the buy button and
        // hides the amount and barcode.
        if (TextUtils.isEmpty(item.getRemainAmount())) {
            holder.amountLayout.setVisibility(View.GONE);
            holder.barcodeView.setVisibility(View.GONE);
            GradientDrawable shape = new GradientDrawable();
            // A large corner radius with a 1 dp stroke draws the outlined button. Its stroke and
            // text color follow the same main-type split used further down.
            shape.setCornerRadius(Convert.getDipToPixel(context, 100));
            if (item.getMainType().equals("")) {
                shape.setStroke(Convert.getDipToPixel(context, 1), whiteText60ColorInt);
                holder.buyView.setTextColor(contrastColor);
            } else {
                shape.setStroke(Convert.getDipToPixel(context, 1), Color.parseColor(ScreenBrightnessController.decodeString("") +item.getMainColor()));
                holder.buyView.setTextColor(bgColorInt);
            }
            holder.buyView.setBackground(shape);
            holder.buyView.setVisibility(View.VISIBLE);
        } else {
            holder.amountLayout.setVisibility(View.VISIBLE);
            holder.barcodeView.setVisibility(View.VISIBLE);
            holder.buyView.setVisibility(View.GONE);
            // The remaining amount must be a plain integer string; Integer.parseInt throws
            // NumberFormatException on separators or decimals. The number is then formatted with
            // the decoded DecimalFormat pattern.
            int amount = Integer.parseInt(item.getRemainAmount());
            DecimalFormat formatter = new DecimalFormat(ScreenBrightnessController.decodeString(""));
            String formattedAmount = formatter.format(amount);
            holder.priceView.setText(formattedAmount);
        }


        int barcodeResId;
        // getMainType must not return null, since equals is called on it here and in the
        // buy-button branch.
        if (item.getMainType().equals("")) {
            holder.contentPane.setBackgroundColor(bgColorInt);
            barcodeResId = R.drawable.ico_barcord_wh;
            holder.titleView.setTextColor(whiteText80ColorInt);
            holder.descView.setTextColor(contrastColor);
            holder.descPerView.setTextColor(contrastColor);
            holder.descPerDiscountView.setTextColor(contrastColor);
            holder.plusView.setTextColor(contrastColor);
            holder.priceView.setTextColor(contrastColor);
            holder.wonView.setTextColor(contrastColor);
        } else {
            holder.contentPane.setBackgroundColor(contrastColor);
            barcodeResId = R.drawable.ico_barcord_bk;
            holder.titleView.setTextColor(secondaryTitleColor);
            holder.descView.setTextColor(bgColorInt);
            holder.descPerView.setTextColor(bgColorInt);
            holder.descPerDiscountView.setTextColor(bgColorInt);
            holder.priceView.setTextColor(priceColor);
            holder.wonView.setTextColor(priceColor);
        }
        holder.barcodeView.setImageResource(barcodeResId);
        // The position is captured at bind time, so the listener keeps that value if items move
        // without a rebind.
        holder.itemView.setOnClickListener(new ItemClickListener3(this, position, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Exposes the listener given to the constructor to helper classes.
     */
    public static ItemClickListener5 getListener(MobileGiftAdapter adapter) {
        return adapter.listener;
    }
}
