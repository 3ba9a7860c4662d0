/*
 * Loads the recent-item list and registers a favorite user through ApiClient, and exposes the
 * results as observable events. Each public method queues an asynchronous Retrofit call and
 * returns its event field right away, so observers get the value later, when the callback runs.
 * Both calls share errorMessage, which receives a server message, a raw code or a localized
 * network error. Only loadRecent drives the loading flag: it sets it true before the request and
 * false in either callback.
 */
package com.selrora.bizzeropay.ui.brand.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.model.Recent;
import com.selrora.bizzeropay.ui.brand.model.RecentResponseBody;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ApiClient;
import unnamed.RefundOrder;
import unnamed.SingleLiveEvent;
import unnamed.StatusResponse;
import unnamed.StringDecoder;

public class RecentViewModel extends AndroidViewModel {

    /**
     * Created once in the constructor and reused, so repeated calls to loadRecent or saveRecent
     * hand back the same objects.
     */
    public SingleLiveEvent<List<Recent>> recentItems;
    public SingleLiveEvent<Boolean> saved;
    public SingleLiveEvent<String> errorMessage;
    public SingleLiveEvent<Boolean> loading;



    public RecentViewModel(@NonNull Application application) {
        super(application);
        recentItems = new SingleLiveEvent<>();
        saved = new SingleLiveEvent<>();
        errorMessage = new SingleLiveEvent<>();
        loading = new SingleLiveEvent<>();
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }


    public LiveData<List<Recent>> loadRecent(){
        // setValue needs the main thread, so loadRecent and the callbacks below are expected to
        // run there.
        loading.setValue(true);
        ApiClient.getInstance().fetchRecentList().enqueue(new Callback<RecentResponseBody>() {
            @Override
            public void onResponse(Call<RecentResponseBody> call, Response<RecentResponseBody> response) {
                // Cleared before the body check so the indicator stops even when the body is null,
                // in which case nothing else is posted.
                loading.setValue(false);
                if (response.body() != null) {
                    // Only the code "0000" counts as success and publishes the list taken from the
                    // response data.
                    if (response.body().getCode().equals("0000")) {
                        recentItems.setValue(response.body().getData().getRecents());
                    } else if (response.body().getCode().equals(RefundOrder.decode((Object) ""))){
                        errorMessage.setValue(response.body().getCode());
                    } else {
                        errorMessage.setValue(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<RecentResponseBody> call, Throwable t) {
                loading.setValue(false);
                // Network or conversion failures never reach onResponse; they post a localized
                // message from resources.
                errorMessage.setValue(getApplication().getResources().getString(R.string.err_msg_network_appiron));
            }
        });

        return recentItems;
    }


    /**
     * Unlike loadRecent, this call leaves loading untouched, and a null body posts nothing at all.
     */
    public LiveData<Boolean> saveRecent(Map<String, String> param){
        ApiClient.getInstance().registerFavoriteUser(param).enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("0000")) {
                        saved.setValue(true);
                    } else if (response.body().getCode().equals(StringDecoder.decode(""))){
                        errorMessage.setValue(response.body().getCode());
                    } else {
                        errorMessage.setValue(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
                errorMessage.setValue(getApplication().getResources().getString(R.string.err_msg_network_appiron));
            }
        });

        return saved;
    }

    public LiveData<Boolean> getLoading() {
        return  loading;
    }
}
