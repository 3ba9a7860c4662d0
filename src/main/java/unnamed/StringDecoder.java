/*
 * Maps each character by XOR with 89 or 109, chosen by its distance from the end, and keeps the
 * length.
 */
package unnamed;

public class StringDecoder {
    public static String decode(Object obj) {
        String str = (String) obj;
        int length = str.length();
        char[] chars = new char[length];
        int index = length - 1;
        // walks backwards, alternating two xor keys
        while (index >= 0) {
            char charAt = str.charAt(index);
            int next = index - 1;
            // Trace for length 3: index 2 uses 89, index 1 uses 109 and index 0 uses 89; a null
            // argument throws.
            chars[index] = (char) (charAt ^ 89);
            if (next < 0) {
                break;
            }
            index = next - 1;
            chars[next] = (char) (str.charAt(next) ^ 109);
        }
        return new String(chars);
    }
}
