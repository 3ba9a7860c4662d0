package unnamed;

public class SessionHolder {
    public final RecvMessage3 session;

    private SessionHolder(RecvMessage3 session) {
        this.session = session;
    }

    // Access constructor; the marker argument is unused.
    public SessionHolder(RecvMessage3 mRecv, SessionHolderAccess marker) {
        this(mRecv);
    }
}
