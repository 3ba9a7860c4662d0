/*
 * Parcelable.Creator that rebuilds LGN_03_REQ_ITEM objects from a Parcel through the item's Parcel
 * constructor. It also allocates typed arrays when Android unparcels arrays of the item.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrora.bizzeropay.ui.register.item.LGN_03_REQ_ITEM;

public class Lgn03ReqItemCreator implements Parcelable.Creator<LGN_03_REQ_ITEM> {

    @Override
    public LGN_03_REQ_ITEM createFromParcel(Parcel source) {
        return new LGN_03_REQ_ITEM(source);
    }

    @Override
    public LGN_03_REQ_ITEM[] newArray(int size) {
        return new LGN_03_REQ_ITEM[size];
    }
}
