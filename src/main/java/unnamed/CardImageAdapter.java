/*
 * RecyclerView adapter for a card carousel. It inflates one card layout per item and loads each
 * CardInfo image with Glide. Clicks go to ItemClickListener, and image-load results go to
 * ImageLoadListener. The context captured when a holder is created is reused on every bind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.comm.RecyclerCarouselView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class CardImageAdapter extends RecyclerView.Adapter<BrandCardViewHolder> {

    private final ArrayList<CardInfo> items;
    private Context context;
    private RecyclerCarouselView.OnRecyclerCarouselViewListener listener;

    /**
     * The carousel listener is copied only when present, so getListener returns null for a
     * carousel without one.
     */
    public CardImageAdapter(ArrayList<CardInfo> items, RecyclerCarouselView carouselView) {
        this.items = items;
        if(carouselView.getOnRecyclerCarouselViewListener() != null){
            this.listener = carouselView.getOnRecyclerCarouselViewListener();
        }
    }

    @NonNull
    @Override
    public BrandCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored here because onBindViewHolder hands this context to Glide. RecyclerView creates a
        // holder before binding it, so the field is set by then.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager_card_images, parent, false);
        return new BrandCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandCardViewHolder holder, int position) {
        try {
            CardInfo item = items.get(position);

            // With disk and memory caches both skipped, every bind fetches the image again. The
            // same placeholder is shown while loading and on error.
            Glide.with(context)
                    .load(item.getKindCardImage())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.shape_card_place_holder)
                    .error(R.drawable.shape_card_place_holder)
                    .addListener(new ImageLoadListener(this, holder))
                    .into(BrandCardViewHolder.getCardImage(holder));

            holder.itemView.setOnClickListener(new ItemClickListener(this, item));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static RecyclerCarouselView.OnRecyclerCarouselViewListener getListener(CardImageAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
