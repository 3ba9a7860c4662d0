/*
 * RecyclerView adapter that lists contact records, each with a name, a code with separators
 * stripped and a round photo, and passes a tapped record to a result listener through a click
 * action. It keeps an unfiltered list and a shown list. Both start as the same list instance, and
 * the attached filter replaces the shown list through the static accessors. Each bind reads the
 * photo as a blob from the contacts data provider, decodes it, scales it to fit 120 pixels and
 * draws it with Glide. If no photo is found, it draws a default user icon.
 */
package unnamed;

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
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public class ContactListAdapter extends RecyclerView.Adapter<ContactViewHolder> implements Filterable {
    private final Context context;
    /**
     * This is the full list the filter searches. Nothing in this class reassigns it after
     * construction.
     */
    private ArrayList<DataRecord> originalContacts;
    private ResultListener listener;
    private Filter filter;
    /**
     * Binding and the item count both read this list, so replacing it through setContacts changes
     * which records are shown.
     */
    private ArrayList<DataRecord> contacts;

    public ContactListAdapter(Context context, ArrayList<DataRecord> contacts, ResultListener listener) {
        this.filter = new ListFilter(this);
        this.context = context;
        this.originalContacts = contacts;
        this.listener = listener;
        this.contacts = contacts;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_row, parent, false);
        return new ContactViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        DataRecord contact = this.contacts.get(position);
        holder.realName.setText(contact.getLabel());
        holder.phone.setText(DateUtils.stripSeparators(contact.getCode()));
        // The record's timestamp value is used as the data row id for the photo query. The lookup
        // runs on every bind on the calling thread.
        Bitmap photo = loadContactPhoto(this.context.getContentResolver(), contact.getAmount(), contact.getTimestamp());
        if (photo != null) {
            ((RequestBuilder) Glide.with(holder.icon.getContext()).load(photo).circleCrop()).into(holder.icon);
        } else {
            ((RequestBuilder) Glide.with(holder.icon.getContext()).load(this.context.getResources().getDrawable(R.drawable.ico_user)).circleCrop()).into(holder.icon);
        }
        // Each bind creates a new click action bound to this record, so a recycled holder reports
        // the record it currently shows.
        holder.itemView.setOnClickListener(new ViewClickAction(this, contact));
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    /**
     * These static accessors let the filter and click helper classes read and replace private
     * state. setContacts returns the list it stored.
     */
    public static ArrayList getContacts(ContactListAdapter obj) {
        return obj.contacts;
    }

    public static ResultListener getListener(ContactListAdapter obj) {
        return obj.listener;
    }

    public static ArrayList getOriginalContacts(ContactListAdapter obj) {
        return obj.originalContacts;
    }

    public static ArrayList setContacts(ContactListAdapter obj, ArrayList newContacts) {
        obj.contacts = newContacts;
        return newContacts;
    }

    public Bitmap loadContactPhoto(ContentResolver cr, long id, long photoId) {
        // Queries the single data row whose id is photoId for one column and reads that column's
        // first value as bytes.
        Cursor cursor = cr.query(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, photoId), new String[]{GiftBrandItem.unscramble("")}, null, null, null);
        byte[] photoBytes = null;
        try {
            // An empty cursor leaves photoBytes null. The method then returns null, and
            // onBindViewHolder falls back to the default icon.
            if (cursor.moveToFirst()) {
                photoBytes = cursor.getBlob(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed even when reading the blob throws.
            cursor.close();
        }
        if (photoBytes != null) {
            // If decodeByteArray cannot decode the bytes it returns null, and scaleBitmap passes
            // that null through.
            return scaleBitmap(BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.length));
        }
        return null;
    }

    /**
     * Keeps the aspect ratio and caps the width first. Only when the width is at most 120 does it
     * check the height. A 150x600 image therefore becomes 120x480.
     */
    public Bitmap scaleBitmap(Bitmap src) {
        if (src == null) {
            return null;
        }
        int outWidth = 120;
        int outHeight = 120;
        float originWidth = (float) src.getWidth();
        float originHeight = (float) src.getHeight();
        if (originWidth > ((float) outWidth)) {
            // (120 / (w / 100)) / 100 equals 120 / w, so the width lands on 120. For example,
            // 300x200 gives scale 0.4 and becomes 120x80.
            float scale = (((float) outHeight) / (originWidth / 100.0f)) / 100.0f;
            originWidth *= scale;
            originHeight *= scale;
        } else {
            if (originHeight > ((float) outHeight)) {
                // This branch is reached only when the width is at most 120. For example, 100x240
                // gives scale 0.5 and becomes 50x120.
                float scale = (((float) outWidth) / (originHeight / 100.0f)) / 100.0f;
                originWidth *= scale;
                originHeight *= scale;
            }
        }
        // Images within 120x120 keep their size. The int casts truncate fractional pixels.
        return Bitmap.createScaledBitmap(src, (int) originWidth, (int) originHeight, true);
    }
}
