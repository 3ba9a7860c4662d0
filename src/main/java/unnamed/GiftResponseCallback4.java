/*
 * Retrofit callback for a payment view-model request. Both outcomes clear the loading flag. Code
 * "0000" posts the data to moResult, and any other code posts either the code itself or the server
 * message to messageText.
 */
package unnamed;

import com.selrora.bizzeropay.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftResponseCallback4 implements Callback<ApiResponse> {

    public final PaymentViewModel host;

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A network failure shows a fixed string resource rather than the throwable's message.
        host.loading.setValue(false);
        host.messageText.setValue(host.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        host.loading.setValue(false);

        // A null body, which Retrofit returns for non-2xx responses, sets neither result nor
        // message and only clears loading.
        if (response.body() != null) {
            if (response.body().getCode().equals("0000")) {
                host.moResult.setValue(response.body().getData());
            } else if (response.body().getCode().equals(QrPreviewController.decodeXor(""))) {
                host.messageText.setValue(response.body().getCode());
            } else {
                host.messageText.setValue(response.body().getMessage());
            }
        }
    }

    public GiftResponseCallback4(PaymentViewModel host) {
        this.host = host;
    }
}
