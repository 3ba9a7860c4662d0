package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.selrora.bizzeropay.ui.brand.model.Refund;

import java.util.Map;

/**
 * Payment와 관련된 데이터를 관리하는 ViewModel 클래스입니다.
 */
public class PaymentViewModel extends AndroidViewModel {

    public SingleLiveEvent<GiftCardData> bgResult = new SingleLiveEvent<> ();
    public SingleLiveEvent<PagedHistoryResponse> fdResult = new SingleLiveEvent<> ();
    public SingleLiveEvent<PeriodSearchData> moResult = new SingleLiveEvent<> ();
    public SingleLiveEvent<Boolean> boolResult = new SingleLiveEvent<> ();
    public SingleLiveEvent<ApiResponse2> giResult = new SingleLiveEvent<> ();
    public SingleLiveEvent<RefundOrder> egResult = new SingleLiveEvent<> ();
    public SingleLiveEvent<Refund> refundResult = new SingleLiveEvent<> ();

    public SingleLiveEvent<String> messageText = new SingleLiveEvent<> ();
    public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<> ();

    /**
     * PaymentViewModel의 인스턴스를 생성합니다.
     *
     * @param application 애플리케이션 인스턴스
     */
    public PaymentViewModel(@NonNull Application application){
        super(application);
    }

    /**
     * Map 데이터를 사용하여 MO 데이터를 가져옵니다.
     *
     * @param map 요청 파라미터
     * @return MO 데이터
     */
    public LiveData<PeriodSearchData> loadMo(Map<String, String> map){
        loading.setValue(true);
        ApiClient.getInstance().extendPublishPeriod(map).enqueue(new GiftResponseCallback4(this));
        return moResult;
    }

    /**
     * Map 데이터를 사용하여 BG 데이터를 가져옵니다.
     *
     * @param map 요청 파라미터
     * @return BG 데이터
     */
    public LiveData<GiftCardData> loadBg(Map<String, String> map){
        loading.setValue(true);
        ApiClient.getInstance().fetchPointDetail(map).enqueue(new AuthResponseCallback(this));
        return bgResult;
    }

    /**
     * Gi 데이터를 가져옵니다.
     *
     * @return Gi 데이터
     */
    public LiveData<ApiResponse2> loadGi(){
        loading.setValue(true);
        ApiClient.getInstance().fetchAccountList().enqueue(new BrandResponseCallback(this));
        return giResult;

    }

    public LiveData<Refund> loadRefund(Map<String, String> map){
        loading.setValue(true);
        ApiClient.getInstance().requestRefund(map).enqueue(new RefundResponseCallback(this));
        return refundResult;
    }

    /**
     * Map 데이터를 사용하여 Eg 데이터를 가져옵니다.
     *
     * @param map 요청 파라미터
     * @return Eg 데이터
     */
    public LiveData<RefundOrder> loadEg(Map<String, String> map){
        loading.setValue(true);
        ApiClient.getInstance().requestTemporaryRefund(map).enqueue(new RegisterResponseCallback(this));
        return egResult;
    }

    /**
     * Map 데이터를 사용하여 Boolean 데이터를 가져옵니다.
     *
     * @param map 요청 파라미터
     * @return Boolean 데이터
     */
    public LiveData<Boolean> loadBoolean(Map<String, String> map){
        loading.setValue(true);
        ApiClient.getInstance().cancelGiftSend(map).enqueue(new BooleanCallback2(this));
        return boolResult;
    }

    /**
     * Map 데이터를 사용하여 Fd 데이터를 가져옵니다.
     *
     * @param map 요청 파라미터
     * @return Fd 데이터
     */
    public LiveData<PagedHistoryResponse> loadFd(Map<String, String> map){
        loading.setValue(true);
        ApiClient.getInstance().fetchHistoryList(map).enqueue(new GiftResponseCallback2(this));
        return fdResult;
    }

    /**
     * 메시지 데이터를 반환합니다.
     *
     * @return 메시지 데이터
     */
    public LiveData<String> getMessage(){
        return messageText;
    }

    /**
     * 로딩 상태를 반환합니다.
     *
     * @return 로딩 상태
     */
    public LiveData<Boolean> isLoading() {
        return loading;
    }
}
