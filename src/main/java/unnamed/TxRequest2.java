package unnamed;

public class TxRequest2 extends ResultMessage3 {


    private TxRequest2Keys requestKeys = new TxRequest2Keys(this, null);

    public TxRequest2(Object message) throws Exception {
        super(message);
    }
}
