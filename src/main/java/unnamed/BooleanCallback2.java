/*
 * Turns a StatusResponse result into updates on the payment view model's LiveData. Loading is
 * cleared first on both success and failure. After that, either boolResult is set to true or a
 * message is published for the UI to show.
 */
package unnamed;

import com.selrora.bizzeropay.R;
import com.brilalin.jex.action.JexBaseWebAction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BooleanCallback2 implements Callback<StatusResponse> {
    public final PaymentViewModel viewModel;

    public BooleanCallback2(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        viewModel.loading.setValue(false);
        // In Retrofit a response without a body, such as a non-2xx reply, leaves body() null. In
        // that case only loading is cleared and no result or message is set.
        if (response.body() != null) {
            // A response code of "0000" is the only case that sets boolResult to true.
            if (((response.body().getCode()).equals("0000"))) {
                viewModel.boolResult.setValue(true);
            } else if (((response.body().getCode()).equals(JexBaseWebAction.xorDecode("")))) {
                viewModel.messageText.setValue(response.body().getCode());
            } else {
                viewModel.messageText.setValue(response.body().getMsg());
            }
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        viewModel.loading.setValue(false);
        // Every transport failure shows the same network error string resource, and the Throwable
        // is not inspected.
        String message = viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron);
        viewModel.messageText.setValue(message);
    }
}
