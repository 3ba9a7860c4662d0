package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.model.Kind;

import java.text.DecimalFormat;
import java.util.List;

public class BrandKindBasketAdapter extends RecyclerView.Adapter<GiftItemViewHolder> {

    private final List<Kind> kinds;
    private final Context context;
    private final ItemActionListener listener;

    public BrandKindBasketAdapter(List<Kind> results, Context context, ItemActionListener onItemActionListener) {
        kinds = results;
        this.context = context;
        this.listener = onItemActionListener;
    }

    @Override
    public GiftItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_kind_basket_row, parent, false);
        return new GiftItemViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(GiftItemViewHolder holder, int position) {
        Kind kind = kinds.get(position);

        holder.nameView.setText(kind.getKindName());
        holder.countView.setText(kind.getRank()+"");

        // An empty sales amount leaves the price text blank rather than trying to parse it.
        String price = "";
        if (!kind.getSalesAmount().isEmpty()) {
            // The line price is rank times the parsed unit amount. For example, rank 3 and "5000"
            // give 15000 before formatting. A non-numeric amount makes parseInt throw
            // NumberFormatException.
            int realPrice = kind.getRank() * Integer.parseInt(kind.getSalesAmount());
            DecimalFormat myFormatter = new DecimalFormat(BiometricHelper.decodeString(""));
            price = myFormatter.format(realPrice);
        }
        holder.priceView.setText(price);
        // Each listener receives the position as it was at this bind call.
        holder.minusButton.setOnClickListener(new PositionClickListener(this, position));
        holder.plusButton.setOnClickListener(new PagePositionClickListener(this, position));
        holder.removeButton.setOnClickListener(new KindRemoveClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return kinds.size();
    }

    public static Context getContext(BrandKindBasketAdapter brandKindBasketAdapter) {
        return brandKindBasketAdapter.context;
    }

    public static ItemActionListener getListener(BrandKindBasketAdapter brandKindBasketAdapter) {
        return brandKindBasketAdapter.listener;
    }
}
