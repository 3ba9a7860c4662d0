/*
 * Retrofit callback that writes the outcome of the brand list request into the view model's live
 * data. The loading flag is cleared first on every path, then either the records or an error
 * message is published.
 */
package unnamed;

import com.selrora.bizzeropay.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Brand list answer of BrandGiftViewModel.loadGifts
public class ApiResponseCallback implements Callback<ApiResponse7> {
    public final BrandGiftViewModel viewModel;

    public ApiResponseCallback(BrandGiftViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ApiResponse7> call, Response<ApiResponse7> response) {
        this.viewModel.loading.setValue(false);
        // A response without a body, such as one with a non-2xx status, only clears loading and
        // publishes neither a list nor an error.
        if (response.body() != null) {
            // Only the code "0000" counts as success. Any other code publishes the server's
            // message instead.
            if (response.body().getCode().equals("0000")) {
                this.viewModel.giftList.setValue(response.body().getData().getRecords());
            } else {
                this.viewModel.errorMessage.setValue(response.body().getMsg());
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse7> call, Throwable t) {
        this.viewModel.loading.setValue(false);
        // A network failure shows a fixed resource string. The throwable's own message is not
        // used.
        this.viewModel.errorMessage.setValue(this.viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }
}
