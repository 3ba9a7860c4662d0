/*
 * Holds three fixed JSON key names for a ResultMessage, ORG_TP, ORG_NM and REC, exposed through
 * static getters.
 */
package unnamed;

public class OrgFieldKeys {
    public final ResultMessage owner;
    private String orgTypeKey;
    private String orgNameKey;
    private String recordKey;

    private OrgFieldKeys(ResultMessage owner) {
        this.owner = owner;
        this.orgTypeKey = "ORG_TP";
        this.orgNameKey = "ORG_NM";
        this.recordKey = "REC";
    }

    /**
     * The tag is ignored; this overload just runs the private constructor that sets the keys.
     */
    public OrgFieldKeys(ResultMessage owner, OrgFieldKeysTag tag) {
        this(owner);
    }

    public static String getRecordKey(OrgFieldKeys keys) {
        return keys.recordKey;
    }

    public static String getOrgNameKey(OrgFieldKeys keys) {
        return keys.orgNameKey;
    }

    public static String getOrgTypeKey(OrgFieldKeys keys) {
        return keys.orgTypeKey;
    }
}
