/*
 * Static lookup from string keys to layout resource ids, filled once when the class loads; the
 * private constructor prevents instances.
 */
package unnamed;

import com.selrora.bizzeropay.R;

import java.util.HashMap;

public class LayoutIdMap {
    public static final HashMap<String, Integer> LAYOUT_BY_KEY = new HashMap<>(8);

    static {
        // HashMap.put replaces the value for an equal key, so all eight layouts stay reachable
        // only if every key decodes to a different string.
        LAYOUT_BY_KEY.put(TxRecord.decodeString((Object) ""), R.layout.activity_brand_gift);
        LAYOUT_BY_KEY.put(StringDecoder.decode(""), R.layout.activity_brand_gift_detail);
        LAYOUT_BY_KEY.put(TxRecord.decodeString((Object) ""), R.layout.activity_comm_pay_layout);
        LAYOUT_BY_KEY.put(StringDecoder.decode(""), R.layout.activity_my_franchise);
        LAYOUT_BY_KEY.put(TxRecord.decodeString((Object) ""), R.layout.comm_pay_qr_preview_layout);
        LAYOUT_BY_KEY.put(StringDecoder.decode(""), R.layout.include_brand_barcode);
        LAYOUT_BY_KEY.put(TxRecord.decodeString((Object) ""), R.layout.include_brand_first);
        LAYOUT_BY_KEY.put(StringDecoder.decode(""), R.layout.item_my_franchise);
    }

    private LayoutIdMap() {
    }
}
