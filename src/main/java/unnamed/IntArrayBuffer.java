/*
 * Fixed 32-slot int array whose clear() zeroes every slot in place and keeps the length.
 */
package unnamed;

public final class IntArrayBuffer {
    public int[] buffer;

    public IntArrayBuffer() {
        super();
        this.buffer = new int[32];
    }

    public void clear() {
        int i = 0;

        while (true) {
            int[] buf = this.buffer;

            if (i >= buf.length) {
                break;
            }

            buf[i] = 0;

            i++;
        }
    }
}
