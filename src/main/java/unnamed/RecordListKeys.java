/*
 * Holds the single fixed key REC for the RecListMessage that owns it; the public constructor
 * ignores its access argument and delegates to the private one.
 */
package unnamed;

public class RecordListKeys {
    private final String recKey;
    public final RecListMessage owner;

    private RecordListKeys(RecListMessage owner) {
        this.owner = owner;
        this.recKey = "REC";
    }

    public RecordListKeys(RecListMessage owner, RecordListKeysAccess access) {
        this(owner);
    }
}
