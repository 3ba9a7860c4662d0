/*
 * Retrofit callback that feeds a brand-list request's outcome into RequestViewModel's live data.
 * It clears the loading flag on every response, then publishes the data on code "0000" or an error
 * text otherwise. A transport failure posts a network error string from the app resources.
 */
package unnamed;

import com.selrora.bizzeropay.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiResponseCallback2
        implements Callback<ApiResponse4>
{
    public final RequestViewModel viewModel;

    @Override
    public void onResponse(Call<ApiResponse4> call, Response<ApiResponse4> response)
    {
        // Cleared first so the loading indicator stops on every response path, including a null
        // body.
        this.viewModel.loadingState.setValue(Boolean.valueOf(false));
        // A null body, as Retrofit gives for an unsuccessful reply, leaves errorMessage untouched.
        if (response.body() != null)
        {
            if (response.body().getCode().equals("0000"))
            {
                this.viewModel.brandListData.setValue(response.body().getData());
                return;
            }
            // For this one code the raw code itself, not the server's message, is posted as the
            // error.
            if (response.body().getCode().equals(ActionRequest.decodeText("")))
            {
                this.viewModel.errorMessage.setValue(response.body().getCode());
                return;
            }
            this.viewModel.errorMessage.setValue(response.body().getMessage());
        }
    }

    public ApiResponseCallback2(RequestViewModel paramRequestViewModel)
    {
        this.viewModel = paramRequestViewModel;
    }

    @Override
    public void onFailure(Call<ApiResponse4> call, Throwable t)
    {
        this.viewModel.loadingState.setValue(Boolean.valueOf(false));
        this.viewModel.errorMessage.setValue(this.viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }
}
