package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

public class ViewTouchUtils {

    // 터치 리스너를 모든 뷰에 설정하는 함수
    public static void attachTouchListeners(Context context, View view) {
        try {
            // EditText나 ScrollView가 아닌 내부 경우 OnTouchListener 설정
            if (!(view instanceof EditText) && !(view instanceof ScrollView)) {
                view.setOnTouchListener(new HideKeyboardOnTouchListener(context));
            }

            // 뷰가 ViewGroup일 경우 하위 뷰에도 리스너 설정 (재귀 호출)
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View innerView = ((ViewGroup) view).getChildAt(i);
                    attachTouchListeners(context, innerView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // EditText를 설정하는 함수
    public static void setupEditText(Context context, EditText editText) {
        try {
            editText.post(new EditTextSetupTask(context, editText));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 문자열 복호화: 뒤에서부터 문자 위치에 따라 0x38, 0x58로 번갈아 XOR
    public static String xorDecode(Object encoded) {
        String source = (String) encoded;
        int length = source.length();
        char[] decoded = new char[length];
        int i = length - 1;
        while (i >= 0) {
            char current = source.charAt(i);
            int next = i - 1;
            decoded[i] = (char) (current ^ 0x38);
            if (next < 0) {
                break;
            }
            i = next - 1;
            decoded[next] = (char) (source.charAt(next) ^ 0x58);
        }
        return new String(decoded);
    }
}
