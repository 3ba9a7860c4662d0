/*
 * Feeds a result view model from a Retrofit call. The loading flag is switched off on every
 * outcome. A success code publishes the response data, and any other code or a failure publishes a
 * message.
 */
package unnamed;

import com.selrora.bizzeropay.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseCallback2 implements Callback<ResponseBody2> {
    public final ResultViewModel viewModel;

    public ResponseCallback2(ResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ResponseBody2> call, Response<ResponseBody2> response) {
        viewModel.loadingData.setValue(false);
        // A null body, as Retrofit returns for a non-2xx status, only clears the loading flag.
        if (response.body() != null) {
            if (response.body().getCode().equals("0000")) {
                viewModel.resultData.setValue(response.body().getData());
            } else if (response.body().getCode().equals(Analytics.decodeString(""))) {
                viewModel.messageData.setValue(response.body().getCode());
            } else {
                viewModel.messageData.setValue(response.body().getMsg());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody2> call, Throwable t) {
        viewModel.loadingData.setValue(false);
        // A network or conversion failure posts a fixed string resource.
        viewModel.messageData.setValue(viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }
}
