/*
 * Retrofit callback for AccountListViewModel's account list. Every reply or failure clears
 * loading. Code 0000 posts the kind records from the data, a code equal to a decoded constant
 * posts the code itself, and any other code posts the server message. A null body posts nothing
 * further, and a failure posts the network error string.
 */
package unnamed;

import com.selrora.bizzeropay.R;
import com.selrora.bizzeropay.ui.brand.model.ReceiveWait;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkResponseCallback implements Callback<ResponseBody> {
    public final AccountListViewModel viewModel;

    public NetworkResponseCallback(AccountListViewModel accountListViewModel) {
        this.viewModel = accountListViewModel;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        this.viewModel.loadingLiveData.setValue(false);
        if (response.body() != null) {
            if (response.body().getCode().equals("0000")) {
                // If getData() returns null, this line throws NullPointerException inside the
                // callback.
                this.viewModel.accountListLiveData.setValue(response.body().getData().getKindRecords());
            } else if (response.body().getCode().equals(ReceiveWait.xorDecode((Object) ""))) {
                this.viewModel.messageLiveData.setValue(response.body().getCode());
            } else {
                this.viewModel.messageLiveData.setValue(response.body().getMsg());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        this.viewModel.loadingLiveData.setValue(false);
        this.viewModel.messageLiveData.setValue(this.viewModel.getApplication().getResources().getString(R.string.err_msg_network_appiron));
    }
}
