package unnamed;

import com.google.gson.annotations.SerializedName;

public class GiftBrand {

    /**
     * The row number is kept as text, so sorting by it compares strings rather than numbers.
     */
    @SerializedName("ROW_NUM")
    private String rowNum;

    @SerializedName("BGC_ID")
    private String id;

    @SerializedName("BGC_NM")
    private String name;

    /**
     * The remaining amount arrives as text. It is null when the JSON has no REMAIN_AMT key, so
     * null-check and parse it before summing or formatting.
     */
    @SerializedName("REMAIN_AMT")
    private String remainAmount;

    @SerializedName("BGC_THUM_IMG")
    private String thumbImage;

    /**
     * The main color stays a raw string, and the view code has to parse whatever format the server
     * sends.
     */
    @SerializedName("BGC_MAIN_COLOR")
    private String mainColor;

    /**
     * The four icon fields map to BGC_ICON1 through BGC_ICON4. Their order in the class does not
     * follow the numbering, which is harmless because Gson matches by key name.
     */
    @SerializedName("BGC_ICON1")
    private String icon1;

    @SerializedName("BGC_INFORMATION")
    private String information;

    /**
     * The effective day is kept unparsed, so this class does no date validation.
     */
    @SerializedName("EFCT_DAY")
    private String effectDay;

    /**
     * The discount and point rates are both strings. A missing key leaves the field null rather
     * than zero.
     */
    @SerializedName("DC_RATE")
    private String dcRate;

    @SerializedName("POINT_RATE")
    private String pointRate;

    @SerializedName("BGC_ICON2")
    private String icon2;

    @SerializedName("BGC_ICON3")
    private String icon3;

    @SerializedName("BGC_ABL_STORES")
    private String ablStores;

    @SerializedName("BGC_INTRO")
    private String intro;

    @SerializedName("BGC_ICON4")
    private String icon4;

    @SerializedName("BGC_NOTICE")
    private String notice;

    @SerializedName("BGC_RFD_INFORMATION")
    private String rfdInformation;

    /**
     * The main type is stored as received; this class enforces no set of allowed values.
     */
    @SerializedName("BGC_MAIN_TYPE")
    private String mainType;

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPointRate(String pointRate) {
        this.pointRate = pointRate;
    }

    public void setMainType(String mainType) {
        this.mainType = mainType;
    }

    public void setIcon3(String icon3) {
        this.icon3 = icon3;
    }

    public String getMainType() {
        return mainType;
    }

    public String getId() {
        return id;
    }

    public String getNotice() {
        return notice;
    }

    public String getName() {
        return name;
    }

    public void setDcRate(String dcRate) {
        this.dcRate = dcRate;
    }

    public void setIcon1(String icon1) {
        this.icon1 = icon1;
    }

    public void setMainColor(String mainColor) {
        this.mainColor = mainColor;
    }

    public String getIntro() {
        return intro;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public String getPointRate() {
        return pointRate;
    }

    public String getMainColor() {
        return mainColor;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }

    public String getIcon2() {
        return icon2;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getRfdInformation() {
        return rfdInformation;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getIcon1() {
        return icon1;
    }

    public void setIcon2(String icon2) {
        this.icon2 = icon2;
    }

    public void setEffectDay(String effectDay) {
        this.effectDay = effectDay;
    }

    public String getAblStores() {
        return ablStores;
    }

    public String getIcon3() {
        return icon3;
    }

    public void setRemainAmount(String remainAmount) {
        this.remainAmount = remainAmount;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAblStores(String ablStores) {
        this.ablStores = ablStores;
    }

    public String getIcon4() {
        return icon4;
    }

    public void setRfdInformation(String rfdInformation) {
        this.rfdInformation = rfdInformation;
    }

    public void setIcon4(String icon4) {
        this.icon4 = icon4;
    }

    public String getDcRate() {
        return dcRate;
    }

    public String getEffectDay() {
        return effectDay;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public String getInformation() {
        return information;
    }

    public String getRowNum() {
        return rowNum;
    }
}
