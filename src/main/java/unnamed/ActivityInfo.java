/*
 * Holds fixed key strings for an activity record and keeps the GiftPeriodMessage it was created
 * for. The private constructor fills seven fields with "c_act_" prefixed literals and leaves the
 * extra and memo fields empty. The public constructor only forwards the owner. The static getters
 * take the instance as an argument instead of being instance methods.
 */
package unnamed;

public class ActivityInfo {
    public final GiftPeriodMessage owner;
    private String actId;
    private String act;
    private String actUrl;
    private String actClose;
    private String actPosCd;
    private String actStartDate;
    private String actEndDate;
    private String actExtra;
    private String actMemo;

    /**
     * Every field is assigned only here and nothing in this class changes it later, so each getter
     * always returns the value set in this constructor.
     */
    private ActivityInfo(GiftPeriodMessage owner) {
        this.owner = owner;
        this.actId = "c_act_id";
        this.act = "c_act";
        this.actUrl = "c_act_url";
        this.actClose = "c_act_close";
        this.actPosCd = "c_act_pos_cd";
        this.actStartDate = "c_act_start_date";
        this.actEndDate = "c_act_end_date";
        this.actExtra = "";
        this.actMemo = "";
    }

    public ActivityInfo(GiftPeriodMessage owner, ActivityInfoMarker marker) {
        this(owner);
    }

    public static String getActEndDate(ActivityInfo info) {
        return info.actEndDate;
    }

    public static String getActMemo(ActivityInfo info) {
        return info.actMemo;
    }

    public static String getActId(ActivityInfo info) {
        return info.actId;
    }

    public static String getActExtra(ActivityInfo info) {
        return info.actExtra;
    }

    public static String getActStartDate(ActivityInfo info) {
        return info.actStartDate;
    }

    public static String getActUrl(ActivityInfo info) {
        return info.actUrl;
    }

    public static String getActClose(ActivityInfo info) {
        return info.actClose;
    }

    public static String getAct(ActivityInfo info) {
        return info.act;
    }

    public static String getActPosCd(ActivityInfo info) {
        return info.actPosCd;
    }
}
