/*
 * Parcelable creator that rebuilds an LGN_03_RES_ITEM through its Parcel constructor. It also
 * allocates typed arrays of the requested size for the parcel framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrora.bizzeropay.ui.register.item.LGN_03_RES_ITEM;

public class LgnRes03Creator implements Parcelable.Creator<LGN_03_RES_ITEM> {
    @Override
    public LGN_03_RES_ITEM createFromParcel(Parcel source) {
        return new LGN_03_RES_ITEM(source);
    }

    @Override
    public LGN_03_RES_ITEM[] newArray(int size) {
        return new LGN_03_RES_ITEM[size];
    }
}
