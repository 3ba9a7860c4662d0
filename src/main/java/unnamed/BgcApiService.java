/*
 * Declares the Retrofit endpoints under api/bgc/v1. Each method maps to one POST path and returns
 * a Call whose body is parsed into the named response type. Methods with no parameters send a POST
 * with no form body. Methods marked FormUrlEncoded send each entry of the supplied map as a form
 * field. No request goes out until a caller executes or enqueues the Call, so the caller chooses
 * the threading and any cancellation.
 */
package unnamed;

import com.selrora.bizzeropay.ui.brand.model.ReceiveWaitResponseBody;
import com.selrora.bizzeropay.ui.brand.model.RecentResponseBody;
import com.selrora.bizzeropay.ui.brand.model.RefundResponseBody;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BgcApiService {
    @POST("api/bgc/v1/user/main/list")
    Call<ApiResponse5> getMainList();

    @POST("api/bgc/v1/user/account/list")
    Call<ApiResponse2> getAccountList();

    @POST("api/bgc/v1/publish/available/list")
    Call<ApiResponse7> getPublishAvailableList();

    /**
     * This is the first of the form-encoded calls. For each of them, the map keys become form
     * field names and the values become field values, so the caller must fill the map with
     * whatever names the server expects.
     */
    @FormUrlEncoded
    @POST("api/bgc/v1/payment/available/list")
    Call<ApiResponseLm> getPaymentAvailableList(@FieldMap Map<String, String> paymentAvailableListMap);

    @FormUrlEncoded
    @POST("api/bgc/v1/publish/available/kindList")
    Call<ApiResponse3> getPublishKindList(@FieldMap Map<String, String> publishKindListMap);

    @FormUrlEncoded
    @POST("api/bgc/v1/gift/available/kindList")
    Call<ResponseBody> getGiftKindList(@FieldMap Map<String, String> giftKindListMap);

    @FormUrlEncoded
    @POST("api/bgc/v1/history/bgcList")
    Call<ResponseBody2> getBgcHistoryList(@FieldMap Map<String, String> bgcHistoryListMap);

    @FormUrlEncoded
    @POST("api/bgc/v1/user/point/detail")
    Call<ApiResponse4> getPointDetail(@FieldMap Map<String, String> pointDetailMap);

    @FormUrlEncoded
    @POST("api/bgc/v1/history/list")
    Call<ApiResponse6> getHistoryList(@FieldMap Map<String, String> historyListMap);

    @FormUrlEncoded
    @POST("api/bgc/v1/publish/period/extension")
    Call<ApiResponse> extendPublishPeriod(@FieldMap Map<String, String> periodExtensionMap);

    @FormUrlEncoded
    @POST("api/bgc/v1/gift/send/cancel")
    Call<StatusResponse> cancelGiftSend(@FieldMap Map<String, String> sendCancelMap);

    /**
     * Like the other parameterless endpoints, this one carries no form fields, so the request
     * differs from others only by its path and whatever the shared client adds.
     */
    @POST("api/bgc/v1/gift/receive/waitList")
    Call<ReceiveWaitResponseBody> getReceiveWaitList();

    /**
     * Temporary refund and refund confirmation are separate endpoints with separate response
     * types, and each takes its own form map.
     */
    @FormUrlEncoded
    @POST("api/bgc/v1/publish/refund/temporary")
    Call<CommonResponse> requestTemporaryRefund(@FieldMap Map<String, String> temporaryRefundMap);

    @FormUrlEncoded
    @POST("api/bgc/v1/publish/refund/confirm")
    Call<RefundResponseBody> confirmRefund(@FieldMap Map<String, String> confirmRefundMap);

    @POST("api/bgc/v1/gift/send/userList")
    Call<RecentResponseBody> getRecentSendUsers();

    /**
     * Registering a favourite user returns the same StatusResponse type as cancelGiftSend, so both
     * can be handled by one kind of callback.
     */
    @FormUrlEncoded
    @POST("api/bgc/v1/gift/favorites/reguser")
    Call<StatusResponse> registerFavoriteUser(@FieldMap Map<String, String> favoriteUserMap);
}
