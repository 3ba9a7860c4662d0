/*
 * Exposes brand gift lists, loading state and errors as single-delivery live events. It starts
 * network fetches whose callbacks receive this view model so they can publish results.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.selrora.bizzeropay.ui.brand.model.ReceiveWait;

import java.util.List;

public class BrandGiftViewModel extends AndroidViewModel {
    public SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();
    public SingleLiveEvent<List<GiftBrand>> giftList = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ReceiveWait>> receiveWaitList = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();

    public BrandGiftViewModel(Application application) {
        super(application);
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<List<GiftBrand>> loadGifts() {
        // setValue runs on the calling thread, so loadGifts must be called from the main thread.
        // The flag is raised before the request is queued.
        loading.setValue(true);
        ApiClient.getInstance().fetchBrandList().enqueue(new ApiResponseCallback(this));
        return giftList;
    }

    public LiveData<List<ReceiveWait>> loadReceiveWaits() {
        // Unlike loadGifts, this fetch leaves the loading flag untouched.
        ApiClient.getInstance().fetchReceiveWait().enqueue(new ReceiveWaitCallback(this));
        return receiveWaitList;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }
}
