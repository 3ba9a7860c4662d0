/*
 * Retrofit callback for the login-style request that updates AppViewModel's LiveData. Loading is
 * always cleared first. Code "0000" publishes loginResult, one special code publishes the code
 * itself to message, and every other code publishes the server's text.
 */
package unnamed;

import com.selrora.bizzeropay.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultResponseCallback implements Callback<ApiResponse3> {
    public final AppViewModel viewModel;

    public ResultResponseCallback(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ApiResponse3> call, Response<ApiResponse3> response) {
        viewModel.loading.setValue(false);

        // A null body, as Retrofit gives for non-2xx statuses, leaves loginResult and message
        // untouched once loading is cleared.
        if (response.body() != null) {
            if (response.body().getCode().equals("0000")) {
                viewModel.loginResult.setValue(response.body().getData());
            } else if (response.body().getCode().equals(CardInfo.decodeText((Object) ""))) {
                viewModel.message.setValue(response.body().getCode());
            } else {
                viewModel.message.setValue(response.body().getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse3> call, Throwable t) {
        // Any transport failure clears loading and shows the same resource error text, whatever
        // the Throwable is.
        viewModel.loading.setValue(false);
        viewModel.message.setValue(viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }
}
