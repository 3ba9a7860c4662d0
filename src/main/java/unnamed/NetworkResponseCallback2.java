/*
 * Retrofit callback that turns an ApiResponse6 result into GiftViewModel2 LiveData updates. It
 * first clears the loading flag, then publishes the data on a success code or a message otherwise.
 */
package unnamed;

import com.selrora.bizzeropay.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkResponseCallback2 implements Callback<ApiResponse6> {

    public NetworkResponseCallback2(GiftViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    public final GiftViewModel2 viewModel;

    /**
     * network callback for message
     * @param call Call
     * @param response Response
     */
    @Override
    public void onResponse(Call<ApiResponse6> call, Response<ApiResponse6> response) {
        viewModel.loadingLiveData.setValue(false);
        // A missing body, as Retrofit gives for a non-2xx response, publishes nothing beyond the
        // cleared loading flag.
        if (response.body() == null) {
            // No body? Ignore
        } else {
            // Check the result of the call
            String result = response.body().getCode();
            // Code 0000 publishes the data. The decoded special code publishes the code itself as
            // the message. Any other code publishes the server's message text.
            if (result.equals("0000")) {
                viewModel.resultLiveData.setValue(response.body().getData());
            } else if (result.equals(SettingsRequester.decodeValue((Object) ""))) {
                viewModel.messageLiveData.setValue(response.body().getCode());
            } else {
                viewModel.messageLiveData.setValue(response.body().getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse6> call, Throwable t) {
        // Transport failures surface as a fixed network error string from resources.
        viewModel.loadingLiveData.setValue(false);
        viewModel.messageLiveData.setValue(viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }
}
