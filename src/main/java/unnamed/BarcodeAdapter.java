/*
 * Binds a list of CardInfo entries into RecyclerView pages, each showing a CODE_128 barcode of the
 * pin number, the pin text split into groups, an end date with a remaining-days note, and a
 * remaining amount. onCreateViewHolder captures the parent's Context, which onBindViewHolder needs
 * for dip-to-pixel conversion, so binding relies on a holder having been created first. Rendering
 * is skipped when a holder already shows a barcode for the same CardInfo object. updateItems
 * replaces the list contents and posts the computed diff to the main thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.model.ReceiveWait;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.brilalin.sws.util.Convert;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView.Adapter 클래스입니다.
 * PinCode 항목을 바인딩하고 항목 표시 방식을 관리합니다.
 */
public class BarcodeAdapter extends RecyclerView.Adapter<PinCodeViewHolder> {

    /**
     * Set in onCreateViewHolder and null until the first holder is created.
     */
    private Context context;

    private ArrayList<CardInfo> items;

    /**
     * Receives item actions; other classes read it through the static getListener.
     */
    private ItemActionCallback listener;

    /**
     * Static accessor that lets other classes read the private callback given to the constructor.
     */
    public static ItemActionCallback getListener(BarcodeAdapter adapter) {
        return adapter.listener;
    }

    /**
     * BarcodeAdapter 객체를 초기화합니다.
     */
    public BarcodeAdapter(ArrayList<CardInfo> items, ItemActionCallback listener) {
        // The list is kept by reference, so the clear and addAll in updateItems also change the
        // caller's list.
        this.items = items;
        this.listener = listener;
    }
    @NonNull
    @Override
    public PinCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Refreshed from the parent on every holder creation, because the pixel conversion in
        // onBindViewHolder reads this field.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager_pages,parent, false);
        return new PinCodeViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull PinCodeViewHolder holder, int position) {

        CardInfo cards = this.items.get(position);

        BitmapDrawable bitmapDrawable = (BitmapDrawable) PinCodeViewHolder.getBarcodeView(holder).getDrawable ();
        // The rebuild is skipped only when the image view already has a drawable and the tag is
        // the same CardInfo instance; the check is by identity, so an equal but new object still
        // redraws.
        if (bitmapDrawable == null || holder.itemView.getTag() != cards) {
            holder.itemView.setTag(cards);

            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // Any character above 255 adds a character-set hint; several such characters put it
            // repeatedly, but the map keeps one entry.
            for (int i = 0; i < cards.getPinNo().length(); i++){
                if ( cards.getPinNo().charAt(i) > 255 ) {
                    hints.put ( EncodeHintType.CHARACTER_SET ,  ApiResponseLm.unscrambleText(""));
                }
            }

            // Zero margin lets the bars span the full bitmap width.
            hints.put(EncodeHintType.MARGIN, 0);
            // 250 by 60 dp is converted to pixels with the stored context, so the bitmap size
            // follows screen density.
            int width = Convert.getDipToPixel(context, 250);
            int height = Convert.getDipToPixel(context, 60);

            try {
                MultiFormatWriter writer = new MultiFormatWriter();
                // The writer is asked for a matrix at the bitmap's size; the loop below reads only
                // width by height cells.
                BitMatrix bitMatrix = writer.encode(cards.getPinNo(), BarcodeFormat.CODE_128, width, height, hints);

                // 비트맵 생성
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                // 생성된 BitMatrix를 기반으로 Bitmap 설정
                for (int x = 0; x < width; x++) {
                    for (int y = 0; y < height; y++) {
                        // 비트가 true이면 검정색, false이면 흰색으로 설정
                        bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                    }
                }

                // 비트맵을 ImageView에 설정
                PinCodeViewHolder.getBarcodeView(holder).setImageBitmap(bitmap);
            } catch (WriterException e) {
                // On encoding failure the image keeps its previous drawable, while the text fields
                // below are still filled.
                e.printStackTrace();
            }

            //change bar pin code text
            StringBuilder formattedPinCode = new StringBuilder(cards.getPinNo());
            // Walks from the end down to index 1 and inserts a separator before each index
            // divisible by 4; going backward keeps the lower indices valid after each insert.
            // Example: a 12-character pin gets separators at 8 and then 4, giving three groups of
            // four.
            for (int i= formattedPinCode.length()-1; i>0; i--) {
                if (i % 4 == 0) {
                    formattedPinCode.insert(i, ReceiveWait.xorDecode(""));
                }
            }
            PinCodeViewHolder.getPinCodeView(holder).setText(formattedPinCode.toString());

            try {
                String endDate = cards.getPeriodEnd();
                // The end date is parsed with one pattern and reformatted with another; a
                // ParseException leaves the date view's text unchanged.
                SimpleDateFormat formatReceived= new SimpleDateFormat(ApiResponseLm.unscrambleText(""));
                SimpleDateFormat formatDesired = new SimpleDateFormat(ReceiveWait.xorDecode(""));

                Date date = formatReceived.parse(endDate);
                String resultText = formatDesired.format(date);
                if (!cards.getPeriodExpireDay().isEmpty()) {
                    // Non-empty text must be a plain integer; the days note and colour change
                    // apply only below 30, so 29 adds them and 30 does not.
                    int expireDay = Integer.parseInt(cards.getPeriodExpireDay());
                    if (expireDay < 30) {
                        resultText = new StringBuilder().insert(0, resultText).append(ApiResponseLm.unscrambleText("")).append(expireDay).append(ReceiveWait.xorDecode("")).toString();
                        PinCodeViewHolder.getDateView(holder).setTextColor(Color.parseColor(ApiResponseLm.unscrambleText("")));
                    }
                }
                // The prefix text is prepended to the date whether or not the days note was added.
                PinCodeViewHolder.getDateView(holder).setText(new StringBuilder().insert(0, ReceiveWait.xorDecode("")).append(resultText).toString());

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The default text stays when the remaining amount is empty; otherwise the integer
            // amount is formatted with a DecimalFormat pattern.
            String priceText = ApiResponseLm.unscrambleText("");
            if (!cards.getRemainAmount().isEmpty()) {
                int amountInt = Integer.parseInt(cards.getRemainAmount());
                DecimalFormat decimalFormat = new DecimalFormat(ReceiveWait.xorDecode(""));
                priceText = decimalFormat.format(amountInt);
            }
            PinCodeViewHolder.getPriceView(holder).setText(priceText);
        }

        // The listener is reassigned on every bind, including when rendering was skipped, so it
        // carries the current position.
        holder.itemView.setOnClickListener(new ItemClickListener4(this, position, holder));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public void updateItems(List<CardInfo> newList) {
        // The diff is computed against the old contents before the list is cleared and refilled;
        // doing these steps in the other order would compare the new list with itself.
        DiffUtil.DiffResult  result = DiffUtil.calculateDiff(new HistoryDiffCallback(items, newList));
        items.clear();
        items.addAll(newList);

        // The diff result is dispatched on the main looper through a posted runnable, while the
        // list contents change at once.
        new Handler(Looper.getMainLooper()).post(new DiffDispatchRunnable(this, result));
    }

}
