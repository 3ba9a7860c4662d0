package unnamed;

public class GiftFieldKeys2 {

    private final String FIRST_EMPTY_KEY = "";
    private final String SECOND_EMPTY_KEY = "";
    private final String THIRD_EMPTY_KEY = "";
    private final String FOURTH_EMPTY_KEY = "";
    private final String FIFTH_EMPTY_KEY = "";
    private final String GIFT_SEND_DATE_KEY = "GIFT_SEND_DATE";
    private final String GIFT_SEND_TIME_KEY = "GIFT_SEND_TIME";
    private final String SIXTH_EMPTY_KEY = "";
    private final String RECV_USER_NAME_KEY = "RECV_USER_NM";
    private final String GIFT_STATUS_KEY = "GIFT_STATUS";
    private final String GIFT_STATUS_NAME_KEY = "GIFT_STATUS_NM";

    private GiftFieldKeys2() {
    }

    public GiftFieldKeys2(GiftFieldKeysMarker defaultConstructorMarker) {
        this();
    }
}
