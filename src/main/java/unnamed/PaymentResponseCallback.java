/*
 * Retrofit callback feeding RequestViewModel: success posts the response data to brandListData,
 * errors post text to errorMessage, and loading is cleared in every case.
 */
package unnamed;

import com.selrora.bizzeropay.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentResponseCallback implements Callback<ApiResponse4> {

    public final RequestViewModel viewModel;

    public PaymentResponseCallback(RequestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ApiResponse4> call, Response<ApiResponse4> response) {

        viewModel.loadingState.setValue(false);
        // A null body, which Retrofit gives for non-2xx replies, posts nothing beyond the loading
        // change.
        if (response.body() != null) {
            if(response.body().getCode().equals("0000")){
                viewModel.brandListData.setValue(response.body().getData());
            } else if (response.body().getCode().equals(ApiResponse4.decode((Object) ""))) {
                viewModel.errorMessage.setValue(response.body().getCode());
            } else {
                viewModel.errorMessage.setValue(response.body().getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse4> call, Throwable t) {
        viewModel.loadingState.setValue(false);
        viewModel.errorMessage.setValue(viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }

}
