package unnamed;

import android.content.Context;

/**
 * 리소스 이름으로 리소스 id 찾기
 */
public class ResourceLookup {

    /**
     * @param type 리소스 타입 (drawable, mipmap ...)
     * @param name 리소스 이름
     * @return 리소스 id, 없으면 0
     */
    public static int getResourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
