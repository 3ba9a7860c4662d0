package unnamed;

public class MemberAppKeys {
    private final String membCdKey;
    private final String appCdKey;

    private MemberAppKeys() {
        this.membCdKey = "MEMB_CD";
        this.appCdKey = "APP_CD";
    }

    public MemberAppKeys(MemberAppKeysAccess access) {
        this();
    }
}
