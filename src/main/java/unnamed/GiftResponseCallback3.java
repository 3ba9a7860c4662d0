/*
 * Handles the reply to a Retrofit call that returns ApiResponse2 for a RequestViewModel. Every
 * reply or failure first clears loadingState. A body with code 0000 goes to couponData, one other
 * decoded code is posted to errorMessage as the code itself, and any other code posts the server's
 * message. A network failure posts a fixed error string from the resources.
 */
package unnamed;

import com.selrora.bizzeropay.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftResponseCallback3 implements Callback<ApiResponse2> {
    public final RequestViewModel viewModel;

    public GiftResponseCallback3(RequestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ApiResponse2> call, Response<ApiResponse2> response) {
        // setValue must run on the main thread; on Android, Retrofit delivers enqueued callbacks
        // there by default.
        viewModel.loadingState.setValue(false);
        // Retrofit gives a null body for non-2xx responses, so in that case only loading is
        // cleared and no error is posted.
        if (response.body() != null) {
            if (response.body().getCode().equals("0000")) {
                // Success
                viewModel.couponData.setValue(response.body());
            } else if (response.body().getCode().equals(ResponseInfo.decodeXor(""))) {
                // In this one case, errorMessage observers receive the result code rather than a
                // message text.
                viewModel.errorMessage.setValue(response.body().getCode());
            }  else {
                viewModel.errorMessage.setValue(response.body().getMsg());
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse2> call, Throwable t) {
        // Loading is cleared on failure as well, so a progress indicator never stays up after a
        // dropped call.
        viewModel.loadingState.setValue(false);
        viewModel.errorMessage.setValue(viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }
}
