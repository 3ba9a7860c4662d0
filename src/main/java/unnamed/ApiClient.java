/*
 * Builds one shared Retrofit client for the app's HTTP API and offers one thin method per
 * endpoint, each returning an unexecuted Call from the generated BgcApiService. getInstance
 * creates the client on first use. The constructor wires an OkHttp client with two interceptors:
 * the first adds three headers to every request, and the second logs traffic. Callers decide
 * themselves whether to execute or enqueue each Call; no response handling happens here.
 */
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

    /**
     * Generated by Retrofit in the constructor and used by every fetch and request method.
     */
    private BgcApiService service;

    private static ApiClient instance;

    /**
     * Runs for every outgoing request because it is registered as an interceptor. OkHttp requests
     * are immutable, so it builds a copy with the extra headers instead of changing the original.
     * The user agent is the system property value with two suffixes appended.
     */
    private static Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();

        String userAgent = System.getProperty(RefundOrder.decode((Object) ""));
        userAgent += ViewTouchUtils.xorDecode("") + AppConfig.USER_AGENT_SUFFIX;

        // One header value is read from MemoryPreferenceDelegator on each request, so a value
        // stored there later reaches every following request.
        Request request = original.newBuilder()
                .addHeader(RefundOrder.decode((Object) ""), MemoryPreferenceDelegator.getInstance().get(""))
                .addHeader(ViewTouchUtils.xorDecode(""), RefundOrder.decode((Object) ""))
                .addHeader(ViewTouchUtils.xorDecode(""), userAgent)
                .build();

        // proceed passes the rewritten request on to the next interceptor, the logger, so the
        // logged request includes the added headers.
        return chain.proceed(request);
    }

    private ApiClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs full request and response bodies; production builds use NONE, which turns
        // logging off.
        interceptor.setLevel(AppConfig.isProduction() ? HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.BODY);

        // Interceptors run in the order added, so headers are attached before logging. Timeouts
        // are one minute to connect, 30 seconds to read and 15 seconds to write.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(ApiClient::addHeaders)
                .addInterceptor(interceptor)
                .build();

        // GsonConverterFactory turns JSON bodies into the response classes that BgcApiService
        // declares.
        Retrofit geRetrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        this.service = geRetrofit.create(BgcApiService.class);
    }

    /**
     * Each method here only forwards to one service method, passing any Map through unchanged;
     * some names differ, such as getMainList, getPublishAvailableList and confirmRefund.
     */
    public Call<ApiResponse5> fetchNoticeList() {
        return service.getMainList();
    }

    public Call<ApiResponse7> fetchBrandList() {
        return service.getPublishAvailableList();
    }

    public Call<ApiResponse4> fetchPointDetail(Map<String, String> m) {
        return service.getPointDetail(m);
    }

    public Call<ApiResponse6> fetchHistoryList(Map<String, String> m) {
        return service.getHistoryList(m);
    }

    /**
     * Creates the client on the first call and returns that same instance afterwards, so callers
     * share one OkHttpClient and its connection pool.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public Call<ApiResponseLm> fetchPaymentAvailableList(Map<String, String> m) {
        return service.getPaymentAvailableList(m);
    }

    public Call<ResponseBody2> fetchBgcHistoryList(Map<String, String> m) {
        return service.getBgcHistoryList(m);
    }

    public Call<ResponseBody> fetchGiftKindList(Map<String, String> m) {
        return service.getGiftKindList(m);
    }

    public Call<StatusResponse> cancelGiftSend(Map<String, String> m) {
        return service.cancelGiftSend(m);
    }

    public Call<ApiResponse> extendPublishPeriod(Map<String, String> m) {
        return service.extendPublishPeriod(m);
    }

    public Call<ApiResponse2> fetchAccountList() {
        return service.getAccountList();
    }

    public Call<RecentResponseBody> fetchRecentList() {
        return service.getRecentSendUsers();
    }

    public Call<StatusResponse> registerFavoriteUser(Map<String, String> m) {
        return service.registerFavoriteUser(m);
    }

    public Call<RefundResponseBody> requestRefund(Map<String, String> m) {
        return service.confirmRefund(m);
    }

    public Call<ReceiveWaitResponseBody> fetchReceiveWait() {
        return service.getReceiveWaitList();
    }

    public Call<CommonResponse> requestTemporaryRefund(Map<String, String> m) {
        return service.requestTemporaryRefund(m);
    }

    public Call<ApiResponse3> fetchPublishKindList(Map<String, String> m) {
        return service.getPublishKindList(m);
    }
}
