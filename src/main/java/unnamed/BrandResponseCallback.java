/*
 * Turns the Retrofit result of a gift request into PaymentViewModel LiveData updates: the loading
 * flag, the result body or a message text.
 */
package unnamed;

import com.selrora.bizzeropay.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrandResponseCallback implements Callback<ApiResponse2> {

    public final PaymentViewModel viewModel;

    public BrandResponseCallback(PaymentViewModel viewModel) {
        this.viewModel = viewModel;


    }
    @Override
    public void onResponse(Call<ApiResponse2> call, Response<ApiResponse2> response) {
        // The loading flag is cleared before any check, so even a null body turns it off, though
        // it posts no message.
        viewModel.loading.setValue(false);
        if (response.body() != null) {
            if(response.body().getCode().equals("0000")){
                viewModel.giResult.setValue(response.body());
            } else if (response.body().getCode().equals(ObjectUtils.xorDecode(""))) {
                viewModel.messageText.setValue(response.body().getCode());
            } else {
                viewModel.messageText.setValue(response.body().getMsg());
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse2> call, Throwable t) {
        viewModel.loading.setValue(false);
        viewModel.messageText.setValue(viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }

}
