/*
 * Turns a Retrofit reply into LiveData updates on a RequestViewModel. The loading flag is cleared
 * first, then detail data or an error message is published depending on the reply's code.
 */
package unnamed;

import com.selrora.bizzeropay.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkCallback implements Callback<ApiResponseLm> {
    public final RequestViewModel viewModel;

    @Override
    public void onResponse(Call<ApiResponseLm> call, Response<ApiResponseLm> response) {
        // LiveData.setValue must be called on the main thread.
        this.viewModel.loadingState.setValue(false);
        // A reply without a body, such as an HTTP error, only clears loading.
        if (response.body() != null) {
            if (response.body().getCode().equals("0000")) {
                this.viewModel.detailData.setValue(response.body().getData());
            } else if (response.body().getCode().equals(ActionRequest.decodeString(""))) {
                this.viewModel.errorMessage.setValue(response.body().getCode());
            } else {
                this.viewModel.errorMessage.setValue(response.body().getMsg());
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponseLm> call, Throwable t) {
        this.viewModel.loadingState.setValue(false);
        // Transport failures all map to the same network error string resource.
        this.viewModel.errorMessage.setValue(this.viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }

    public NetworkCallback(RequestViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
