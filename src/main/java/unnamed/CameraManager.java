/*
 * Opens a hardware camera through the legacy Camera API, picks preview and picture sizes that fit
 * the surface, sets the focus mode and rotation, and starts the preview on the given
 * SurfaceHolder. The camera id and the focus and rotation choices come from the shared
 * AppFlowState. Only one camera is held at a time: openCamera releases the previous one first, and
 * release frees the current one.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.brilalin.sws.log.DevLog;

import java.util.List;

public class CameraManager {

    private final String TAG = this.getClass().getSimpleName();
    private Context context;
    private Camera camera;
    private AppFlowState settings;

    public CameraManager(Context context, AppFlowState settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * Works in two passes. The first keeps sizes whose width-to-height ratio is within 0.1 of the
     * target ratio and picks the one whose height is closest to the target height. If none
     * qualify, the second pass picks the closest height overall. For example, a 1080x1920 surface
     * has ratio 0.5625, so the sizes 1920x1080 and 1280x720 (ratio about 1.78) all fail the first
     * pass. The second pass then picks 1920x1080, whose height is 840 away, over 1280x720, which
     * is 1200 away.
     */
    private Camera.Size chooseOptimalSize(List<Camera.Size> sizeList, int width, int height) {
        double targetRatio = (double)width / height;
        // A null list gives null. A zero height does not throw here, because double division gives
        // Infinity or NaN, which fails every ratio check and leads to the height-only pass.
        if (sizeList == null) return null;

        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;
        double minHeightDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizeList) {

            double ratio = (double)size.width / size.height;

            // Adjusting Screen ratio to deviation of 0.1
            if (Math.abs(ratio - targetRatio) <= 0.1) {
                // The comparison is strict, so when two sizes tie, the one earlier in the list is
                // kept.
                if (Math.abs(size.height - height) < minHeightDiff) {
                    optimalSize = size;
                    minHeightDiff = Math.abs(size.height - height);
                }
            }
        }
        if (optimalSize == null) {
            for (Camera.Size size : sizeList) {
                if (Math.abs(size.height - height) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - height);
                }
            }
        }
        return optimalSize;
    }

    /**
     * Returns the camera field even after an exception. That value is null if open failed, or an
     * opened camera if a later step failed.
     */
    public Camera openCamera(final SurfaceHolder holder) {
        try {
            // Releasing first stops this manager from keeping two handles; Camera.open throws if
            // the device is still in use.
            release();
            // The camera id comes from settings.getPendingState().
            camera = Camera.open(settings.getPendingState());
            Camera.Parameters parameters = camera.getParameters();

            List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
            List<Camera.Size> captureSizes = parameters.getSupportedPictureSizes();

            Camera.Size previewSize;
            Camera.Size captureSize;

            previewSize = chooseOptimalSize(previewSizes, holder.getSurfaceFrame().width(), holder.getSurfaceFrame().height());
            captureSize = chooseOptimalSize(captureSizes, holder.getSurfaceFrame().width(), holder.getSurfaceFrame().height());

            DevLog.devLog(TAG, StorageHelper.decodeString("") + holder.getSurfaceFrame().width());
            DevLog.devLog(TAG, RequestHelper.xorDecode("") + holder.getSurfaceFrame().height());
            DevLog.devLog(TAG, StorageHelper.decodeString("") + previewSize.width);
            DevLog.devLog(TAG, RequestHelper.xorDecode("") + previewSize.height);
            DevLog.devLog(TAG, StorageHelper.decodeString("") + captureSize.width);
            DevLog.devLog(TAG, RequestHelper.xorDecode("") + captureSize.height);
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            parameters.setPictureSize(captureSize.width, captureSize.height);

            List<String> focusModes = parameters.getSupportedFocusModes();
            // Focus modes are tried in a fixed priority order, and the first branch applies only
            // while settings.isEnabled() is true. If no listed mode is supported, the device's
            // first supported mode is used.
            if (settings.isEnabled() && focusModes.contains(StorageHelper.decodeString(""))) {
                parameters.setFocusMode(RequestHelper.xorDecode(""));

            } else if (focusModes.contains(StorageHelper.decodeString(""))) {
                parameters.setFocusMode(RequestHelper.xorDecode(""));

            } else if (focusModes.contains(StorageHelper.decodeString(""))) {
                parameters.setFocusMode(RequestHelper.xorDecode(""));

            } else {
                parameters.setFocusMode(focusModes.get(0));
            }

            // setRotation sets the orientation recorded for captured pictures, and
            // setDisplayOrientation rotates the preview; both use the same angle.
            if (settings.isRetryFlagClear()){
                parameters.setRotation(180);
                camera.setDisplayOrientation(180);
            } else {
                parameters.setRotation(90);
                camera.setDisplayOrientation(90);
            }
            // The parameters must be applied before the preview starts, or the chosen sizes and
            // focus mode would not be in effect.
            camera.setParameters(parameters);
            camera.setPreviewDisplay(holder);
            camera.startPreview();

        } catch (Exception e) {
            ErrorDialogs.showErrorWithClass(context, e, getClass(), null);
        }
        return camera;
    }

    public AppFlowState getSettings() {
        return settings;
    }

    /**
     * Can be called repeatedly; clearing the field makes isReleased return true and lets
     * openCamera open again.
     */
    public void release () {
        if (this.camera != null) {
            this.camera.release();
            this.camera = null;
        }
    }

    public boolean isReleased() {
        return this.camera == null;
    }

    public Camera getCamera () {
        return this.camera;
    }

}
