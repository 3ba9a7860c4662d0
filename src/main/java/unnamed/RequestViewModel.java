/*
 * Exposes each request as single-event LiveData. Each request method sets loadingState to true,
 * enqueues an ApiClient call with a callback built around this view model, and returns the
 * LiveData the caller observes for that result.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.Map;

public class RequestViewModel extends AndroidViewModel {

    /**
     * Public fields, each assigned once in the constructor.
     */
    public SingleLiveEvent<GiftCardData> brandListData;
    public SingleLiveEvent<GiftBrandItem> detailData;
    public SingleLiveEvent<String> errorMessage;
    public SingleLiveEvent<Boolean> loadingState;
    public SingleLiveEvent<ApiResponse2> couponData;

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }
    
    public void setLoading(boolean loading) {
        // LiveData.setValue must be called from the main thread, so setLoading and the request
        // methods must be called from it too.
        loadingState.setValue(loading);
    }

    public RequestViewModel(Application application) {
        super(application);
        this.brandListData = new SingleLiveEvent<>();
        this.detailData = new SingleLiveEvent<>();
        this.errorMessage = new SingleLiveEvent<>();
        this.loadingState = new SingleLiveEvent<>();
        this.couponData = new SingleLiveEvent<>();
    }

    /**
     * Every call returns the same shared instance, so overlapping requests report into one stream.
     */
    public LiveData<GiftBrandItem> requestDetail(Map<String, String> params) {
        loadingState.setValue(true);
        ApiClient.getInstance().fetchPaymentAvailableList(params).enqueue(new NetworkCallback(this));
        return detailData;
    }

    public LiveData<GiftCardData> requestBrandList(Map<String, String> params) {
        loadingState.setValue(true);
        ApiClient.getInstance().fetchPointDetail(params).enqueue(new ApiResponseCallback2(this));
        return brandListData;
    }

    public LiveData<ApiResponse2> requestCoupons() {
        loadingState.setValue(true);
        ApiClient.getInstance().fetchAccountList().enqueue(new GiftResultCallback(this));
        return couponData;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }
}
