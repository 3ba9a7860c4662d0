package unnamed;

public class CommonHeadConstants {
    public final CommonHeadMessage owner;
    private String headerName;

    private CommonHeadConstants(CommonHeadMessage owner) {
        this.owner = owner;
        headerName = "c_common_head";
    }

    public CommonHeadConstants(CommonHeadMessage owner, CommonHeadMarker marker) {
        this(owner);
    }

    public static String getHeaderName(CommonHeadConstants constants) {
        return constants.headerName;
    }
}
