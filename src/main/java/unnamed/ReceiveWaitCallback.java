/*
 * Retrofit callback that feeds a BrandGiftViewModel's LiveData from the receive-wait request.
 * Every outcome first sets loading to false. Code 0000 publishes the gift records, any other code
 * publishes an error string, and a failed call publishes a network error resource string.
 */
package unnamed;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.model.ReceiveWaitResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiveWaitCallback implements Callback<ReceiveWaitResponseBody> {
    public final BrandGiftViewModel viewModel;

    @Override
    public void onResponse(Call<ReceiveWaitResponseBody> call, Response<ReceiveWaitResponseBody> response) {
        this.viewModel.loading.setValue(false);
        // A null body, which Retrofit returns for a non-2xx status, changes nothing besides
        // loading, so no error is posted.
        if (response.body() != null) {
            if (response.body().getCode().equals("0000")) {
                this.viewModel.receiveWaitList.setValue(response.body().getData().getGiftRecords());
            } else if (response.body().getCode().equals(ApiResponse.xorDecode(""))) {
                this.viewModel.errorMessage.setValue(response.body().getCode());
            } else {
                this.viewModel.errorMessage.setValue(response.body().getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ReceiveWaitResponseBody> call, Throwable t) {
        this.viewModel.loading.setValue(false);
        this.viewModel.errorMessage.setValue(this.viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }

    public ReceiveWaitCallback(BrandGiftViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
