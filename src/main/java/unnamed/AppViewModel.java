/*
 * Holds one-shot events for login, configuration, loading and messages, and starts the network
 * calls that fill them. Each request method sets loading to true and enqueues an asynchronous
 * call. It passes that call a callback built around this view model and returns the matching event
 * at once, before any response arrives.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.Map;

public class AppViewModel extends AndroidViewModel {

    public SingleLiveEvent<BrandData> loginResult = new SingleLiveEvent<>();
    public SingleLiveEvent<String> message = new SingleLiveEvent<>();
    public SingleLiveEvent<ResponseData> configResult = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();

    public AppViewModel(Application application) {
        super(application);
    }

    public LiveData<BrandData> requestLogin(Map<String, String> params) {
        loading.setValue(true);
        ApiClient.getInstance().fetchPublishKindList(params).enqueue(new ResultResponseCallback(this));
        return this.loginResult;
    }

    public LiveData<Boolean> getLoadingState() {
        return this.loading;
    }

    public LiveData<ResponseData> requestConfig() {
        loading.setValue(true);
        ApiClient.getInstance().fetchAccountList().enqueue(new GiftResponseCallback(this));
        return this.configResult;
    }

    public LiveData<String> getMessageState() {
        return this.message;
    }
}
