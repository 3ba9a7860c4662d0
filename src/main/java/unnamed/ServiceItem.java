/*
 * Describes one service entry: title, code, group, URL, subtitle, visible and enabled flags, and
 * icon and badge drawable ids. It can be filled from a response message, and its code chooses the
 * icon. New items hold empty strings, false flags and -1 drawable ids.
 */
package unnamed;

import com.selrora.bizzeropay.R;

public class ServiceItem {
    private boolean visible = false;
    private boolean enabled = false;
    private String title = "";
    private String code = "";
    private String group = "";
    private String url = "";
    /**
     * -1 means no drawable, and ServiceAdapter then sets no image.
     */
    private int iconResId = -1;
    private int badgeResId = -1;
    private String subtitle = "";

    public ServiceItem() {
    }

    /**
     * The response fields are mapped across: the message becomes the group, isVisible sets
     * enabled, isAvailableService sets visible, and getAvailableAct becomes the subtitle.
     */
    public ServiceItem(ResultMessage2 resbody, String codeKey, String title) {
        try {
            setCodeAndIcon(codeKey);
            setTitle(title);
            setGroup(resbody.getMessage());
            setEnabled(resbody.isVisible());
            setUrl(resbody.getUrl());
            setVisible(resbody.isAvailableService());
            setSubtitle(resbody.getAvailableAct());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the code, then tests it against the ServiceNames constants in order, and the first
     * match sets the icon. A code that matches none leaves the icon unchanged, which is -1 on a
     * new item. codeKey must not be null, because equals is called on it.
     */
    public void setCodeAndIcon(String codeKey) {
        setCode(codeKey);
        if (codeKey.equals(ServiceNames.blankServiceA)) {
            setIconResId(R.drawable.ic_small_biz);
        } else if (codeKey.equals(ServiceNames.accessListSvc)) {
            setIconResId(R.drawable.ic_q_rchk_in);
        } else if (codeKey.equals(ServiceNames.blankServiceB)) {
            setIconResId(R.drawable.ic_point);
        } else if (codeKey.equals(ServiceNames.seoulSupportSvc)) {
            setIconResId(R.drawable.simbol);
        } else if (codeKey.equals(ServiceNames.franchiseApplySvc)) {
            setIconResId(R.drawable.ic_zero_pay);
        } else if (codeKey.equals(ServiceNames.myFranchiseSvc)) {
            setIconResId(R.drawable.ic_my_store);
        } else if (codeKey.equals(ServiceNames.untactPayListSvc)) {
            setIconResId(R.drawable.ic_untact);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getBadgeResId() {
        return badgeResId;
    }

    public void setBadgeResId(int badgeResId) {
        this.badgeResId = badgeResId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
