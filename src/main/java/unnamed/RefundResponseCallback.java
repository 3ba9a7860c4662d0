/*
 * Retrofit callback for a refund call on PaymentViewModel: success posts the data to refundResult,
 * failures post text to messageText, and loading is cleared first each time.
 */
package unnamed;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.model.RefundResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RefundResponseCallback implements Callback<RefundResponseBody> {

    public final PaymentViewModel viewModel;

    public RefundResponseCallback(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<RefundResponseBody> call, Response<RefundResponseBody> response) {
        viewModel.loading.setValue(false);
        if (response.body() != null) {
            if(response.body().getCode().equals("0000")){
                viewModel.refundResult.setValue(response.body().getData());
            } else if (response.body().getCode().equals(GiftBrandItem.unscramble((Object) ""))) {
                viewModel.messageText.setValue(response.body().getCode());
            } else {
                viewModel.messageText.setValue(response.body().getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<RefundResponseBody> call, Throwable t) {
        // Network failures use a fixed string resource instead of the throwable's text.
        viewModel.loading.setValue(false);
        viewModel.messageText.setValue(viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }
}
