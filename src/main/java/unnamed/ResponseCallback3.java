/*
 * Retrofit callback for the detail request that updates RequestViewModel's LiveData. The loading
 * flag is cleared first on success and on failure. A body with code "0000" publishes its data. One
 * special code publishes the code itself as the error, and any other code publishes the server's
 * message.
 */
package unnamed;

import com.selrora.bizzeropay.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseCallback3 implements Callback<ApiResponseLm> {

    public final RequestViewModel viewModel;

    public ResponseCallback3(RequestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ApiResponseLm> call, Response<ApiResponseLm> response) {
        // Loading is cleared before anything else, so the spinner stops even when the branches
        // below set nothing.
        this.viewModel.loadingState.setValue(false);

        // Retrofit gives a null body for non-2xx responses. In that case only the loading flag
        // changes, and no data or error reaches observers.
        if (response.body() != null) {
            if (response.body().getCode().equals("0000")) {
                this.viewModel.detailData.setValue(response.body().getData());
            } else if (response.body().getCode().equals(TxRecord.decodeString((Object) ""))) {
                viewModel.errorMessage.setValue(response.body().getCode());
            } else {
                viewModel.errorMessage.setValue(response.body().getMsg());
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponseLm> call, Throwable t) {
        viewModel.loadingState.setValue(false);
        viewModel.errorMessage.setValue(viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }
}
