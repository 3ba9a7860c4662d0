/*
 * Keeps the TxRecvMessage it was created for; the public constructor only forwards to the private
 * one.
 */
package unnamed;

public class ModelHolder2 {
    public final TxRecvMessage source;

    private ModelHolder2(TxRecvMessage source) {
        this.source = source;
    }

    public ModelHolder2(TxRecvMessage source, ModelHolder2Marker marker) {
        this(source);
    }
}
