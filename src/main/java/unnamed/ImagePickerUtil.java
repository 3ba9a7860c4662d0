/*
 * Static helpers to open the gallery, request storage permission and decode a barcode from a named
 * file. runTask clears a shared static result, runs BarcodeDecodeThread and returns whatever
 * setResult stored during that run, or the empty string if nothing was stored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class ImagePickerUtil {

    private static String result = "";

    public static String runTask(Activity activity, String fileName) {

        try {
            result = "";
            // run() executes on the calling thread, so decoding has finished before result is
            // returned; start() would return before decoding ends.
            new BarcodeDecodeThread(activity, fileName, new QrScanCallback(activity)).run();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String setResult(String s) {
        result = s;
        return result;
    }

    public static void openGallery(Activity activity) {
        Intent intent = new Intent(ApiResponseLm.unscrambleText((Object) ""));
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ApiResponse6.decodeString((Object) ""));
        // 10244 is the request code that the activity's onActivityResult receives back.
        activity.startActivityForResult(intent, 10244);
    }

    public static boolean checkStoragePermission(Activity activity) {

        String[] permissions = new String[]{};

        return PermissionUtil.requestActivityPermissionsIfNeeded(activity, 4099, permissions);
    }
}
