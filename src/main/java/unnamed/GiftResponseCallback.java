/*
 * Retrofit callback that feeds an AppViewModel's LiveData: it clears loading on every outcome,
 * publishes the data on code 0000, and otherwise posts a message.
 */
package unnamed;

import com.selrora.bizzeropay.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftResponseCallback implements Callback<ApiResponse2> {
    public final AppViewModel viewModel;

    public GiftResponseCallback(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ApiResponse2> call, Response<ApiResponse2> response) {
        viewModel.loading. setValue(false);

        // A null body, as Retrofit gives for a non-success HTTP status, only clears loading and
        // publishes nothing.
        if (response.body() != null) {
            if (response.body().getCode().equals("0000")) {
                viewModel.configResult.setValue(response.body().getData());

            } else if (response.body().getCode().equals(ErrorDialogs.xorDecode(""))) {
                // For this code the code itself, not the server text, becomes the message.
                viewModel.message. setValue(response.body().getCode());

            } else {
                viewModel.message.setValue(response.body().getMsg());
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse2> call, Throwable t) {
        viewModel.loading. setValue(false);
        // Any transport failure shows a fixed string resource instead of the throwable's text.
        viewModel.message. setValue(viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }
}
