/*
 * Holds its RecvMessage2 owner and the record type name REC, both fixed at construction; the
 * public constructor's tag argument is unused.
 */
package unnamed;

public class RecordHolder {
    public final RecvMessage2 owner;
    private final String recordType;
    
    private RecordHolder(RecvMessage2 owner) {
        this.owner = owner;
        this.recordType = "REC";
    }
    
    public RecordHolder(RecvMessage2 owner, RecvMessage2AccessTag marker) {
        this(owner);
    }
}
