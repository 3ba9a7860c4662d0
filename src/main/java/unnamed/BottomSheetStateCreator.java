/*
 * Rebuilds BottomSheetBehavior.SavedState objects from a Parcel when state is restored, and
 * allocates typed arrays for them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrora.bizzeropay.custom.bottom.BottomSheetBehavior;

public class BottomSheetStateCreator implements Parcelable.ClassLoaderCreator<BottomSheetBehavior.SavedState> {
    @Override
    public BottomSheetBehavior.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new BottomSheetBehavior.SavedState(in, loader);
    }

    /**
     * Without a class loader the state is read with a null loader, so SavedState picks its own
     * loader.
     */
    @Override
    public BottomSheetBehavior.SavedState createFromParcel(Parcel in) {
        return new BottomSheetBehavior.SavedState(in, null);
    }

    @Override
    public BottomSheetBehavior.SavedState[] newArray(int size) {
        return new BottomSheetBehavior.SavedState[size];
    }
}
