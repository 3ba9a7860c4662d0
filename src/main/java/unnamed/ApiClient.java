package unnamed;

import com.selrora.bizzeropay.ui.brand.model.ReceiveWaitResponseBody;
import com.selrora.bizzeropay.ui.brand.model.RecentResponseBody;
import com.selrora.bizzeropay.ui.brand.model.RefundResponseBody;
import com.brilalin.sws.pref.MemoryPreferenceDelegator;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private BgcApiService service;

    private static ApiClient instance;

    private static Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();

        String userAgent = System.getProperty(RefundOrder.decode((Object) ""));
        userAgent += ViewTouchUtils.xorDecode("") + AppConfig.USER_AGENT_SUFFIX;

        Request request = original.newBuilder()
                .addHeader(RefundOrder.decode((Object) ""), MemoryPreferenceDelegator.getInstance().get(""))
                .addHeader(ViewTouchUtils.xorDecode(""), RefundOrder.decode((Object) ""))
                .addHeader(ViewTouchUtils.xorDecode(""), userAgent)
                .build();

        return chain.proceed(request);
    }

    private ApiClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(ApiClient::addHeaders)
                .addInterceptor(interceptor)
                .build();

        Retrofit geRetrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        this.service = geRetrofit.create(BgcApiService.class);
    }

    public Call<ApiResponse5> fetchNoticeList() {
        return service.getNoticeList();
    }

    public Call<ApiResponse7> fetchBrandList() {
        return service.getBrandList();
    }

    public Call<ApiResponse4> fetchOrderDetail(Map<String, String> m) {
        return service.getOrderDetail(m);
    }

    public Call<ApiResponse6> fetchContactInfo(Map<String, String> m) {
        return service.getContactInfo(m);
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public Call<ApiResponseLm> fetchTransferInfo(Map<String, String> m) {
        return service.getTransferInfo(m);
    }

    public Call<ResponseBody2> fetchBrandDetail(Map<String, String> m) {
        return service.getBrandDetail(m);
    }

    public Call<ResponseBody> fetchPurchaseInfo(Map<String, String> m) {
        return service.getPurchaseInfo(m);
    }

    public Call<StatusResponse> fetchReceiveInfo(Map<String, String> m) {
        return service.getReceiveInfo(m);
    }

    public Call<ApiResponse> fetchApproval(Map<String, String> m) {
        return service.getApproval(m);
    }

    public Call<ApiResponse2> fetchGiftBoxInfo() {
        return service.getGiftBoxInfo();
    }

    public Call<RecentResponseBody> fetchRecentList() {
        return service.getRecentList();
    }

    public Call<StatusResponse> fetchReceiveDetail(Map<String, String> m) {
        return service.getReceiveDetail(m);
    }

    public Call<RefundResponseBody> requestRefund(Map<String, String> m) {
        return service.refund(m);
    }

    public Call<ReceiveWaitResponseBody> fetchReceiveWait() {
        return service.getReceiveWait();
    }

    public Call<CommonResponse> fetchGiftStatus(Map<String, String> m) {
        return service.getGiftStatus(m);
    }

    public Call<ApiResponse3> fetchHistory(Map<String, String> m) {
        return service.getHistory(m);
    }
}
