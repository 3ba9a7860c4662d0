package unnamed;

// The source whose keys TxKeys names.
public class EncodedComposite {
}
