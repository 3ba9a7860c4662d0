/*
 * Static helpers: an emptiness test across several common types and a pairwise XOR transform of a
 * string's characters.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class ObjectUtils {
    /**
     * Null, a whitespace-only String, an empty Map or List, or a zero-length object array count as
     * empty; any other object, including an empty Set or an empty primitive array, is reported as
     * not empty.
     */
    public static boolean isEmpty2(Object obj) {
        if (obj == null) {
            return true;
        }
        // trim strips every character up to and including the space character, so a string of only
        // tabs and newlines counts as empty.
        if ((obj instanceof String) && ((String) obj).trim().length() == 0) {
            return true;
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        if (obj instanceof List) {
            return ((List) obj).isEmpty();
        }
        return (obj instanceof Object[]) && ((Object[]) obj).length == 0;
    }

    // Decodes an obfuscated string by XOR-ing characters with two alternating keys, from the end
    public static String xorDecode(Object o) {
        String text = (String) o;
        int length = text.length();
        char[] output = new char[length];
        int index = length - 1;
        while (index >= 0) {
            char c1 = (char) (text.charAt(index) ^ '/');
            int next = index - 1;
            output[index] = c1;
            // An even length ends here after writing index 0 with the second key; an odd length
            // takes the else branch after writing index 0 with the first key.
            if (next >= 0) {
                index = next - 1;
                output[next] = (char) (text.charAt(next) ^ '\n');
            } else {
                return new String(output);
            }
        }
        return new String(output);
    }
}
