/*
 * Holds account-list screen state in three one-shot live values and starts an asynchronous
 * gift-kind list request. The request's NetworkResponseCallback receives this view model.
 * fetchAccountList raises the loading flag and returns the list holder at once, so the list and
 * any message arrive later through the callback.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Map;

public class AccountListViewModel extends AndroidViewModel {

    public SingleLiveEvent<List<GiftCardItem>> accountListLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<String> messageLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingLiveData = new SingleLiveEvent<>();

    /**
     * The returned holder stays empty until the callback posts a value, so observers see the list
     * only after the request finishes.
     */
    public LiveData<List<GiftCardItem>> fetchAccountList(Map<String, String> param) {
        loadingLiveData.setValue(true);

        ApiClient.getInstance().fetchGiftKindList(param).enqueue(new NetworkResponseCallback(this));

        return accountListLiveData;
    }

    public AccountListViewModel(Application application) {
        super(application);
    }

    public LiveData<String> getMessageLiveData() {
        return messageLiveData;
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }
}
