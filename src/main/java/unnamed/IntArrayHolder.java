/*
 * Mutable state bundle: an IntArrayBuffer, three four-slot int arrays and three int counters, all
 * public so other code changes them directly.
 */
package unnamed;

public final class IntArrayHolder {
    public IntArrayBuffer processor;
    public int[] tmpBuffer;
    public int[] accumulator;
    public int[] history;
    public int phase;
    public int index;
    public int state;

    /**
     * Zeroes every slot and counter and clears the processor, so a new holder begins at phase 0,
     * index 0, state 0.
     */
    public IntArrayHolder() {
        this.processor = new IntArrayBuffer();
        this.tmpBuffer = new int[4];
        this.accumulator = new int[4];
        this.history = new int[4];
        this.index = 0;
        this.tmpBuffer[3] = 0;
        this.tmpBuffer[2] = 0;
        this.tmpBuffer[1] = 0;
        this.tmpBuffer[0] = 0;
        this.processor.clear();
        this.accumulator[3] = 0;
        this.accumulator[2] = 0;
        this.accumulator[1] = 0;
        this.accumulator[0] = 0;
        this.phase = 0;
        this.history[3] = 0;
        this.history[2] = 0;
        this.history[1] = 0;
        this.history[0] = 0;
        this.state = 0;
    }
}
