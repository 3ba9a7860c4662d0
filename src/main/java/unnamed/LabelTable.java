/*
 * Static table of 15 labels keyed 0 through 14, built once when the class loads. Even keys are
 * filled by EvenLabelDecoder and odd keys by OddLabelDecoder.
 */
package unnamed;

import android.util.SparseArray;

public class LabelTable
{
    public static final SparseArray<String> LABELS;
    
    static
    {
        // A capacity of 15 matches the fifteen keys put below, so no growth is needed; looking up
        // any other key returns null from SparseArray.get.
        LABELS = new SparseArray<String>(15);
        LABELS.put(0, EvenLabelDecoder.decode(""));
        LABELS.put(1, OddLabelDecoder.decode(""));
        LABELS.put(2, EvenLabelDecoder.decode(""));
        LABELS.put(3, OddLabelDecoder.decode(""));
        LABELS.put(4, EvenLabelDecoder.decode(""));
        LABELS.put(5, OddLabelDecoder.decode(""));
        LABELS.put(6, EvenLabelDecoder.decode(""));
        LABELS.put(7, OddLabelDecoder.decode(""));
        LABELS.put(8, EvenLabelDecoder.decode(""));
        LABELS.put(9, OddLabelDecoder.decode(""));
        LABELS.put(10, EvenLabelDecoder.decode(""));
        LABELS.put(11, OddLabelDecoder.decode(""));
        LABELS.put(12, EvenLabelDecoder.decode(""));
        LABELS.put(13, OddLabelDecoder.decode(""));
        LABELS.put(14, EvenLabelDecoder.decode(""));
    }
    
    /**
     * The private constructor leaves LABELS as the only thing callers use.
     */
    private LabelTable()
    {
    }
}
