/*
 * Parcelable creator for PayData: createFromParcel builds one through PayData's Parcel
 * constructor, and newArray returns a typed array of the given size filled with nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrora.bizzeropay.data.pay.PayData;

public class PayDataCreator implements Parcelable.Creator<PayData> {
    @Override
    public PayData[] newArray(int size) {
        return new PayData[size];
    }

    @Override
    public PayData createFromParcel(Parcel source) {
        return new PayData(source);
    }
}
