/*
 * Retrofit callback that writes a request's outcome into PaymentViewModel. Loading is switched off
 * first; code "0000" then puts the data into bgResult, and any other code puts a text into
 * messageText. A transport failure puts a network error string from resources into messageText.
 */
package unnamed;

import com.selrora.bizzeropay.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthResponseCallback
        implements Callback<ApiResponse4>
{
    public final PaymentViewModel viewModel;

    @Override
    public void onResponse(Call<ApiResponse4> call, Response<ApiResponse4> response)
    {
        this.viewModel.loading.setValue(Boolean.valueOf(false));
        // With a null body nothing is posted beyond the loading change.
        if (response.body() != null)
        {
            if (response.body().getCode().equals("0000"))
            {
                this.viewModel.bgResult.setValue(response.body().getData());
                return;
            }
            // For this one code the code itself is shown instead of the server's message.
            if (response.body().getCode().equals(AppDataStore.decode("")))
            {
                this.viewModel.messageText.setValue(response.body().getCode());
                return;
            }
            this.viewModel.messageText.setValue(response.body().getMessage());
        }
    }

    public AuthResponseCallback(PaymentViewModel paramPaymentViewModel)
    {
        this.viewModel = paramPaymentViewModel;
    }

    @Override
    public void onFailure(Call<ApiResponse4> call, Throwable t)
    {
        this.viewModel.loading.setValue(Boolean.valueOf(false));
        this.viewModel.messageText.setValue(this.viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }
}
