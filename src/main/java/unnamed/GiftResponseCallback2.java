/*
 * Retrofit callback that feeds a PaymentViewModel. Every reply or failure clears the loading flag.
 * Code 0000 posts the data, a code equal to a decoded constant posts the code itself, and any
 * other code posts the server message. A failure posts the network error string.
 */
package unnamed;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.gift.model.RecvData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftResponseCallback2 implements Callback<ApiResponse6> {
    public final PaymentViewModel viewModel;

    public GiftResponseCallback2(PaymentViewModel paymentViewModel) {
        this.viewModel = paymentViewModel;
    }

    @Override
    public void onResponse(Call<ApiResponse6> call, Response<ApiResponse6> response) {
        this.viewModel.loading.setValue(false);
        // A null body, as Retrofit gives for a non-2xx reply, only clears loading and posts
        // nothing else.
        if (response.body() != null) {
            if (response.body().getCode().equals("0000")) {
                this.viewModel.fdResult.setValue(response.body().getData());
            } else if (response.body().getCode().equals(RecvData.decodeString((Object) ""))) {
                this.viewModel.messageText.setValue(response.body().getCode());
            } else {
                this.viewModel.messageText.setValue(response.body().getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse6> call, Throwable th) {
        this.viewModel.loading.setValue(false);
        this.viewModel.messageText.setValue(this.viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }
}
