/*
 * Parcelable creator that rebuilds a PushInfo from a Parcel through its two-argument constructor,
 * passing null second. It also makes typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrora.bizzeropay.push.data.PushInfo;

public class PushInfoCreator implements Parcelable.Creator<PushInfo> {
    @Override
    public PushInfo createFromParcel(Parcel source) {
        return new PushInfo(source, null);
    }
    @Override
    public PushInfo[] newArray(int size) {
        return new PushInfo[size];
    }
}
