/*
 * Extends PayData with one extra string that travels with it through a Parcel. An instance is
 * built either from a received transaction message or, through CREATOR, from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrora.bizzeropay.data.pay.PayData;

public class PayDataExtra extends PayData {

    public static final Parcelable.Creator<PayDataExtra> CREATOR = new PayDataExtraCreator();

    private String extra;

    public PayDataExtra(TxReceiveMessage message, String extra) throws Exception {
        super(message);
        this.extra = extra;
    }

    public PayDataExtra(Parcel parcel) {
        super(parcel);
        // Read after super(parcel) because writeToParcel writes the extra after the parent's
        // fields; reads must follow the same order as writes.
        this.extra = parcel.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Written last so that the Parcel constructor can read the parent's fields first and this
        // string after them.
        parcel.writeString(this.extra);
    }

    public String getExtra() {
        return extra;
    }
}
