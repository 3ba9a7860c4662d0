/*
 * Retrofit callback that updates a PaymentViewModel. It always clears the loading flag first. On
 * code 0000 it publishes the response data, for one other decoded code it posts the code itself,
 * and otherwise it posts the server message. Transport failures post a fixed network error string.
 */
package unnamed;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.register.RegisterActViews;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterResponseCallback implements Callback<CommonResponse> {

    public final PaymentViewModel viewModel;

    @Override
    public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
        viewModel.loading.setValue(false);

        // Retrofit gives a null body for non-2xx responses, and then only the loading flag
        // changes.
        if (response.body() != null) {
            if (response.body().getCode().equals("0000")) {

                viewModel.egResult.setValue(response.body().getData());

            } else if (response.body().getCode().equals(RegisterActViews.decodeString(""))) {
                viewModel.messageText.setValue(response.body().getCode());
            } else {
                viewModel.messageText.setValue(response.body().getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<CommonResponse> call, Throwable t) {
        viewModel.loading.setValue(false);
        // The failure message comes from the application's resources, so it needs no activity
        // context.
        viewModel.messageText.setValue(viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }

    public RegisterResponseCallback(PaymentViewModel paymentViewModel) {
        this.viewModel = paymentViewModel;
    }
}
