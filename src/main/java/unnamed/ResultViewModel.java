/*
 * ViewModel for a paged history list. requestResult turns loading on, enqueues the fetch through
 * ApiClient with ResponseCallback2, and returns resultData right away. The callback fills
 * resultData or messageData later. The three LiveData fields are public, and the getters expose
 * the message and loading streams as read-only LiveData.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.Map;

public class ResultViewModel extends AndroidViewModel {

    public SingleLiveEvent<PagedRecordResponse> resultData = new SingleLiveEvent<>();
    public SingleLiveEvent<String> messageData = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingData = new SingleLiveEvent<>();

    public ResultViewModel(Application application) {
        super(application);
    }

    public LiveData<PagedRecordResponse> requestResult(Map<String, String> params) {
        // Loading is set before the call is enqueued, so observers see it on even if the callback
        // runs quickly. setValue requires the main thread.
        loadingData.setValue(true);
        ApiClient.getInstance().fetchBgcHistoryList(params).enqueue(new ResponseCallback2(this));

        // The same LiveData object is returned on every call, so several requests all post into
        // it.
        return resultData;
    }

    public LiveData<String> getMessageData() {
        return messageData;
    }

    public LiveData<Boolean> getLoadingData() {
        return loadingData;
    }

}
