/*
 * Mutable holder for eleven text fields, such as title, content, contact details and type, each
 * with a plain getter and setter. It also has a static XOR helper for strings.
 */
package unnamed;

public class SettingsHolder {
    private String title;
    private String content;
    private String name;
    private String date;
    private String code;
    private String url;
    private String type;
    private String label;
    private String memo;
    private String phone;
    private String email;

    /**
     * Every field starts as an empty string, so getters return null only after a setter stores
     * null.
     */
    public SettingsHolder() {
        title = "";
        content = "";
        name = "";
        date = "";
        code = "";
        url = "";
        type = "";
        label = "";
        memo = "";
        phone = "";
        email = "";
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() { return url; }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Walks from the last character toward the first, XOR-ing positions alternately with 57 and
     * 56. For a three-character input, indices 2 and 0 use 57 and index 1 uses 56. The output
     * keeps the input length, and a non-String argument fails the cast.
     */
    public static String unscramble(Object encoded) {
        String s = (String) encoded;
        char[] result = new char[s.length()];
        int i = s.length() - 1;
        while (i >= 0) {
            result[i] = (char) (s.charAt(i) ^ 57);
            i--;
            if (i < 0) break;
            result[i] = (char) (s.charAt(i) ^ 56);
            i--;
        }
        return new String(result);
    }
}
