/*
 * Orders Kind items by sales amount, highest first. The class also has a static helper that
 * reverses a two-key character XOR.
 */
package unnamed;

import com.selrora.bizzeropay.ui.brand.model.Kind;

import java.util.Comparator;

public class KindAmountComparator
        implements Comparator<Kind> {

    @Override
    public int compare(Kind o1, Kind o2) {

        // Amounts are parsed as ints on every comparison, and a non-numeric or out-of-range value
        // throws NumberFormatException. With 500 and 300, the comparator returns -1, so 500 sorts
        // first.
        if (Integer.parseInt(o1.getSalesAmount()) < Integer.parseInt(o2.getSalesAmount())) {
            return 1;
        } else if (Integer.parseInt(o1.getSalesAmount()) > Integer.parseInt(o2.getSalesAmount())) {
            return -1;
        }

        return 0;
    }

    // XORs characters from the end, alternating between two fixed keys
    public static String unscrambleText(Object _scrambled) {
        String scrambled = (String) _scrambled;
        int length = scrambled.length();
        char[] unscrambled = new char[length];

        // Same pairwise walk from the end: the last index uses 0x3A and the one before it 0x77,
        // alternating down to 0.
        for (int i = length - 1; i >= 0; i--) {
            unscrambled[i] = (char) (scrambled.charAt(i) ^ 0x3A);
            if (--i < 0) {
                break;
            }
            unscrambled[i] = (char) (scrambled.charAt(i) ^ 0x77);
        }

        return new String(unscrambled);
    }

}
