/*
 * Runtime-permission helpers. The two request methods check the API level, collect the permissions
 * not yet granted and ask only for those, through either the Fragment or the Activity API, and
 * report whether a request went out. unscramble is a separate routine that XORs the characters of
 * a string.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /**
     * Returns false below API 23 or when every permission is already granted. requested is set to
     * true before the request call, so if that call throws, the exception is logged and true is
     * still returned.
     */
    public static boolean requestPermissionsIfNeeded(Fragment fragment, int requestCode, String ...permissions) {
        boolean requested = false;
        try {
            if (isMarshmallowOrAbove()) {
                List<String> deniedList = findDeniedPermissions(fragment.getContext(), permissions);

                if (!deniedList.isEmpty()) {
                    requested = true;
                    requestPermissionsFragment(fragment, requestCode, deniedList);
                }
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }
        return requested;
    }

    /**
     * Works like the fragment version but requests through ActivityCompat, and takes the activity
     * itself as the context.
     */
    public static boolean requestActivityPermissionsIfNeeded(Activity activity, int requestCode, String ...permissions) {
        boolean requested = false;
        try {
            if (isMarshmallowOrAbove()) {
                List<String> deniedList = findDeniedPermissions(activity, permissions);

                if (!deniedList.isEmpty()) {
                    requested = true;
                    requestPermissionsActivity(activity, requestCode, deniedList);
                }
            }
        } catch (Exception e) {
            ErrorDialogs.logException(e);
        }

        return requested;

    }

    /**
     * An empty permissions argument gives an empty list. Any check result other than
     * PERMISSION_GRANTED counts as denied.
     */
    public static ArrayList<String> findDeniedPermissions(Context context, String ...permissions) {
        ArrayList<String> deniedList = new ArrayList<>();

        for (String permission : permissions) {
            if (PermissionChecker.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedList.add(permission);
            }
        }

        return deniedList;
    }

    public static void requestPermissionsFragment(Fragment fragment, int requestCode, List<String> permissions) {
        fragment.requestPermissions(permissions.toArray(new String[permissions.size()]), requestCode);
    }

    public static void requestPermissionsActivity(Activity activity, int requestCode, List<String> permissions) {
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[permissions.size()]), requestCode);
    }

    public static boolean isMarshmallowOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Walks from the last character toward the first, two at a time: the current character is
     * XORed with 0x75 and the one before it with 0x11. For three characters, index 2 gets 0x75,
     * index 1 gets 0x11 and index 0 gets 0x75, so each key depends on the distance from the end.
     * Running it twice returns the input, and a non-String argument throws ClassCastException.
     */
    public static String unscramble(Object target) {
        char[] input = ((String) target).toCharArray();

        int i;
        for (i = input.length - 1; i >= 0; i--) {
            input[i] = (char) (input[i] ^ 0x75); // 0111 0101

            if (--i >= 0) {
                input[i] = (char) (input[i] ^ 0x11); // 0001 0001
            }
        }

        return new String(input);
    }
}
