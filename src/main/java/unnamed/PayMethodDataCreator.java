/*
 * Parcelable creator that rebuilds PayMethodData through its Parcel constructor and allocates
 * typed arrays during unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrora.bizzeropay.data.pay.PayMethodData;

public class PayMethodDataCreator implements Parcelable.Creator<PayMethodData> {
    @Override
    public PayMethodData createFromParcel(Parcel in) {
        return new PayMethodData(in);
    }

    @Override
    public PayMethodData[] newArray(int size) {
        return new PayMethodData[size];
    }
}
