/*
 * Keeps an Application reference and a list of GiftBrand items, and provides a static string
 * decoder that XORs characters with two alternating keys.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;

public class AppDataStore {

    private ArrayList<GiftBrand> escalatedItems = new ArrayList<>();
    private Application app;

    public AppDataStore(Application app){
        this.app = app;
    }

    // Decodes a string by XOR-ing its characters with two alternating keys, starting from the end
    public static String decode(Object encoded) {
        // A non-String argument throws ClassCastException, and null throws NullPointerException at
        // length().
        String text = (String) encoded;
        int length = text.length();
        char[] chars = new char[length];
        // The walk goes from the last index down in steps of two. The last index and every second
        // one below it get 0x41, and the rest get 0x13. For length 4, indices 3 and 1 use 0x41
        // while 2 and 0 use 0x13.
        int i = length - 1;
        while (i >= 0) {
            char current = text.charAt(i);
            int next = i - 1;
            chars[i] = (char) (current ^ 0x41);
            // For an odd length, index 0 is handled by the 0x41 step and has no partner, so the
            // loop stops here.
            if (next < 0) {
                break;
            }
            i = next - 1;
            chars[next] = (char) (text.charAt(next) ^ 0x13);
        }
        return new String(chars);
    }

}
