/*
 * Parcelable creator that rebuilds Kind objects through Kind's Parcel constructor and allocates
 * Kind arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrora.bizzeropay.ui.brand.model.Kind;

public class KindCreator implements Parcelable.Creator<Kind> {
    @Override
    public Kind[] newArray(int size) {
        return new Kind[size];
    }

    @Override
    public Kind createFromParcel(Parcel in) {
        // Kind's constructor must read fields in the same order its writeToParcel writes them.
        return new Kind(in);
    }
}
