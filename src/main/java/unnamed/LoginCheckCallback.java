/*
 * Action callback that tells its DeviceInfo the status is LOGGED_OUT, with no extra data.
 */
package unnamed;

public class LoginCheckCallback implements ActionListener {
    public final DeviceInfo owner;

    public LoginCheckCallback(DeviceInfo deviceInfo) {
        this.owner = deviceInfo;
    }

    @Override
    public void onAction() {
        DeviceInfo.notifyLoginStatus(this.owner, DeviceInfo.LGN_STATUS_CODE.LOGGED_OUT, null);
    }
}
