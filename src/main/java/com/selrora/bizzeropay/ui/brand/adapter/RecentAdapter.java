/*
 * Shows a list of Recent records as RecyclerView rows, each with a name, a phone number with its
 * separators stripped by DateUtils, a favorite icon and a circular avatar. The avatar comes from
 * the device contacts: loadContactPhoto reads one blob column from a ContactsContract Data row,
 * decodes it and passes it to shrinkBitmap, and Glide then draws the result. When no photo is
 * found, a default user drawable is used instead. Taps on a row and on its favorite button pass
 * through DebouncedClickListener and reach the AvailableListener given to the constructor.
 */
package com.selrora.bizzeropay.ui.brand.adapter;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.model.ReceiveWait;
import com.selrora.bizzeropay.ui.brand.model.Recent;
import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.DateUtils;
import unnamed.DebouncedClickListener;
import unnamed.ResponseInfo;

public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.MyViewHolder> {

    /**
     * The caller's list is stored as given, so getItemCount and binding read whatever that list
     * holds at the moment.
     */
    private List<Recent> items;
    private AvailableListener listener;
    private final Context context;

    /**
     * The row callback receives the record. The favorite callback also receives the adapter
     * position captured when the row was bound.
     */
    public interface AvailableListener {
        void onItemClick(Recent item);
        void onFavoriteClick(Recent recent,int position);
    }

    public RecentAdapter(List<Recent> items, Context context, AvailableListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    // Scales the bitmap so that a side larger than 120 px becomes 120 px, keeping the aspect ratio.
    public Bitmap shrinkBitmap(Bitmap bitmap) {
        if (bitmap == null) return null;
        float oldWidth = bitmap.getWidth();
        float oldHeight = bitmap.getHeight();
        float newWidth = oldWidth;
        float newHeight = oldHeight;
        if (oldWidth>120) {
            // For a 480x240 bitmap the scale is 120 / 4.8 / 100 = 0.25, which gives 120x60.
            // Because width is tested first, a 200x600 bitmap becomes 120x360.
            float scale = 120f / (oldWidth / 100f) / 100f;
            newWidth = oldWidth * scale;
            newHeight = oldHeight * scale;
        }
        else if (oldHeight>120) {
            // Height is used only when width is already 120 or less. For example, 100x300 gets
            // scale 0.4 and becomes 40x120.
            float scale = 120f / (oldHeight / 100f) / 100f;
            newWidth = oldWidth * scale;
            newHeight = oldHeight * scale;
        }
        // A bitmap with both sides at 120 or less still goes through createScaledBitmap, at its
        // own size.
        return Bitmap.createScaledBitmap(bitmap, (int)newWidth, (int)newHeight, true);
    }

    public Bitmap loadContactPhoto(ContentResolver cr, long id, long photo_id) {
        Bitmap photo = null;
        // The row is chosen by photo_id appended to the Data content URI. Only the single
        // projected column is read, as a blob.
        Cursor dataCursor = cr.query(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, photo_id), new String[]{ResponseInfo.decodeXor("")}, null, null, null);
        byte[] response;
        // Any exception while reading leaves response null. The finally block closes the cursor on
        // every path.
        try {
            if (dataCursor.moveToFirst()) {
                response = dataCursor.getBlob(0);
            } else {
                response = null;
            }
        } catch (Exception e) {
            response = null;
            e.printStackTrace();
        } finally {
            dataCursor.close();
        }
        // Decoding happens only when a blob was found. A blob that BitmapFactory cannot decode
        // yields null, which shrinkBitmap returns unchanged.
        if (response != null)
        {
            Bitmap bm = BitmapFactory.decodeByteArray(response, 0, response.length);
            photo = shrinkBitmap(bm);
        }
        return photo;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_list_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final Recent recent = items.get(position);
        holder.nameView.setText(recent.getName());
        holder.phoneView.setText(DateUtils.stripSeparators(recent.getPhone()));
        // The selected favorite icon is used only when REG_YN equals the decoded constant from
        // ReceiveWait.xorDecode; every other value gets the normal icon.
        if (recent.getRegYn().equals(ReceiveWait.xorDecode(""))) {
            holder.favoriteButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_favorite_sel));
        } else {
            holder.favoriteButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_favorite_nor));
        }
        ContentResolver resolver = context.getContentResolver();
        // The record's createdAt value is the Data row id used for the photo lookup. The lookup
        // runs again on every bind.
        Bitmap img = loadContactPhoto(resolver, recent.getModifiedAt(), recent.getCreatedAt());
        if (img != null) {
            Glide.with(holder.icon.getContext()).load(img).circleCrop().into(holder.icon);
        }
        else {
            Glide.with(holder.icon.getContext()).load(context.getResources().getDrawable(R.drawable.ico_user)).circleCrop().into(holder.icon);
        }
        // New listeners replace the ones set by an earlier bind of this recycled holder, so clicks
        // always refer to the current record and position.
        holder.favoriteButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                listener.onFavoriteClick(recent,position);
            }
        });
        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                listener.onItemClick(recent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the four row views once per inflated row, so binding does not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView phoneView;
        public ImageButton favoriteButton;
        public ImageView icon;

        public MyViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.img_icon);
            nameView = view.findViewById(R.id.tv_real_nm);
            phoneView = view.findViewById(R.id.tv_phone);
            favoriteButton = view.findViewById(R.id.ico_favorite);
        }
    }
}
