/*
 * Holds a single fixed value, REC, set by the private constructor; the public one ignores its
 * marker.
 */
package unnamed;

public class RecordKeys
{
    private final String recValue;

    private RecordKeys()
    {
        this.recValue = "REC";
    }

    public RecordKeys(RecordKeysMarker paramRecordKeysMarker)
    {
        this();
    }
}
