/*
 * Loads a page of history through ApiClient and exposes the result, a message text and a loading
 * flag as LiveData. request marks loading, enqueues fetchHistoryList with a
 * NetworkResponseCallback2 bound to this view model, and returns resultLiveData at once; its value
 * arrives later.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.Map;

public class GiftViewModel2 extends AndroidViewModel {

    public SingleLiveEvent<PagedHistoryResponse> resultLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<String> messageLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingLiveData = new SingleLiveEvent<>();

    public LiveData<PagedHistoryResponse> request(Map<String, String> params) {
        // LiveData.setValue must run on the main thread, so request must be called there.
        loadingLiveData.setValue(true);
        ApiClient.getInstance().fetchHistoryList(params).enqueue(new NetworkResponseCallback2(this));
        // Every call returns the same instance, so observers need to be registered only once.
        return resultLiveData;
    }

    public GiftViewModel2(Application application) {
        super(application);
    }

    public LiveData<Boolean> getLoading() {
        return loadingLiveData;
    }

    public LiveData<String> getMessage() {
        return messageLiveData;
    }
}
