/*
 * Glide request listener for a card image: it hides the holder's progress bar once the drawable is
 * ready and does nothing on failure. Both callbacks return false, so Glide still applies the
 * resource or error handling to the target itself.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener<Drawable> {
    public final CardImageAdapter parent;
    public final BrandCardViewHolder holder;

    public ImageLoadListener(CardImageAdapter parent, BrandCardViewHolder holder) {
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // 8 is View.GONE, so the bar leaves the layout instead of only turning invisible.
        BrandCardViewHolder.getProgressBar(this.holder).setVisibility(8);
        return false;
    }
}
