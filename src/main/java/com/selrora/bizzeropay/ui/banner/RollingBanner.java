/*
 * A RelativeLayout that inflates a banner item holding an image, a progress spinner and a bottom
 * spacer, and shows either a remote image loaded through Glide or a local drawable. Every
 * constructor runs initView, which caches the three child views that the setters later work on.
 * setBannerImage(String) shows the spinner and resolves the address against AppConfig.imageBaseUrl
 * unless it already starts with one of two decoded prefixes. It hides the spinner once Glide
 * delivers the image. The URL, URL type and image height fields are plain holders that callers set
 * and read back.
 */
package com.selrora.bizzeropay.ui.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.selrora.bizzeropay.BR;
import com.selrora.bizzeropay.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.brilalin.sws.util.Convert;

import unnamed.ApiResponse;
import unnamed.AppConfig;

public class RollingBanner extends RelativeLayout {
    private String bannerUrl;
    private String bannerUrlType;
    private ProgressBar progressBar;
    private View itemView;
    private View paddingBottomView;
    private ImageView bannerImageView;
    private Drawable bannerDrawable;
    private Context context;

    /**
     * Stays 0 until setImageHeight is called; nothing in this class uses it for layout.
     */
    private int imageHeight = 0;

    private void initView(Context context) {
        this.context = context;
        // Inflating with a null root ignores the item layout's own root params, so the addView
        // below gives it match_parent in both directions.
        itemView = inflate(context, R.layout.item_banner, null);
        addView(itemView,  new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bannerImageView = itemView.findViewById(R.id.iv_banner);
        progressBar = itemView.findViewById(R.id.progress_loading);
        paddingBottomView = itemView.findViewById(R.id.padding_bottom);
    }

    public RollingBanner(Context context) {
        super(context);
        initView(context);
    }

    public RollingBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RollingBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Drawable getBannerImage() {
        return bannerDrawable;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBannerUrlType() {
        return bannerUrlType;
    }

    public void setPaddingBottom(int paddingBottom) {
        // paddingBottom is in dp and is converted to pixels by Convert.getDipToPixel before it
        // becomes the spacer's height. Width stays match_parent.
        paddingBottomView.setLayoutParams(new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Convert.getDipToPixel(getContext(), paddingBottom)));
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setBannerUrlType(String bannerUrlType) {
        this.bannerUrlType = bannerUrlType;
    }

    public void setBannerImage(String url) {
        setProgressLoading(true);
        String imageUrl;
        // url must not be null, because startsWith is called on it. An address already starting
        // with either decoded prefix is used unchanged. Anything else is treated as a relative
        // path, so "banner/1.png" becomes AppConfig.imageBaseUrl followed by "banner/1.png".
        if(url.startsWith(BR.decodeString("")) || url.startsWith(ApiResponse.xorDecode((Object) ""))) {
            imageUrl = url;
        } else {
            imageUrl = AppConfig.imageBaseUrl + url;
        }
        // A flat colour placeholder shows while loading, and the bitmap is cropped to corners of 4
        // dp converted to pixels.
        Glide.with(context).load(imageUrl).placeholder(R.color.color_f7f7f7).apply(RequestOptions.bitmapTransform(new RoundedCorners(Convert.getDipToPixel(context, 4)))).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide; the spinner is only hidden on
                // success, so it stays visible after a failed load.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide go on to put the drawable into bannerImageView
                // itself.
                setProgressLoading(false);
                return false;
            }
        }).into(bannerImageView);
    }

    public void setMinimumImageHeight(int heightDP) {
        bannerImageView.setMinimumHeight(Convert.getDipToPixel(getContext(), heightDP));
    }

    /**
     * Takes a drawable resource id; on API 21 and above the theme-aware getDrawable overload is
     * used.
     */
    public void setBannerImage(int drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setBannerImage(context.getResources().getDrawable(drawable, context.getTheme()));
        } else {
            setBannerImage(context.getResources().getDrawable(drawable));
        }
    }

    public void setBannerImage(Drawable drawable) {
        // The drawable is set as the view's background, not its image, so it sits behind any
        // Glide-loaded image. getBannerImage only reflects drawables passed here, never URL loads.
        bannerDrawable = drawable;
        bannerImageView.setBackground(drawable);
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setProgressLoading(boolean progress) {
        // INVISIBLE rather than GONE keeps the spinner's space in the layout.
        progressBar.setVisibility(progress ? View.VISIBLE : View.INVISIBLE);
    }
}
