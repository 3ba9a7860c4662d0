package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;

public class BrandCardViewHolder extends RecyclerView.ViewHolder {

    private final ImageView cardImage;
    private final ProgressBar progressBar;

    public BrandCardViewHolder(View itemView) {
        super(itemView);
        // The lookups happen only here, so each rebind reuses the cached views instead of
        // searching the row again.
        cardImage = itemView.findViewById(R.id.iv_brand_card);
        progressBar = itemView.findViewById(R.id.progress_loading);
    }

    public static ImageView getCardImage(BrandCardViewHolder brandCardViewHolder) {
        return brandCardViewHolder.cardImage;
    }

    public static ProgressBar getProgressBar(BrandCardViewHolder brandCardViewHolder) {
        return brandCardViewHolder.progressBar;
    }
}
