/*
 * Parcelable creator that rebuilds PayDataExtra from a Parcel through its Parcel constructor, and
 * allocates arrays of the requested size whose slots start null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class PayDataExtraCreator implements Parcelable.Creator<PayDataExtra> {
    public PayDataExtraCreator() {
    }

    public PayDataExtra createFromParcel(Parcel parcel) {
        return new PayDataExtra(parcel);
    }

    public PayDataExtra[] newArray(int count) {
        return new PayDataExtra[count];
    }
}
