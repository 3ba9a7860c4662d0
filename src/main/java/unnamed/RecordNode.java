/*
 * Builds a tree of records from a ResponseMessage cursor. The constructor copies six fields of the
 * current record: summary into code, note into value, response code into extra, service
 * availability into flag, available act into label and detail into name. It then reads that
 * record's nested items into children, recursing once per level of nesting. The JSONObject
 * constructor wraps the object in a ResponseMessage first.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

public class RecordNode {

    public void setCode(String code) {
        this.code = code;
    }

    private String code;

    public String getName() {
        return name;
    }

    private String name;

    public RecordNode(ResponseMessage responseMessage) throws Exception {
        setCode(responseMessage.getSummary());
        setValue(responseMessage.getNote());
        setExtra(responseMessage.getResponseCode());
        setFlag(responseMessage.isAvailableService());
        setLabel(responseMessage.getAvailableAct());
        setName(responseMessage.getDetail());
        loadChildren(responseMessage.getItems());
    }

    public void setName(String name) {
        this.name = name;
    }

    public RecordNode(JSONObject obj) throws Exception {
        this(new ResponseMessage(obj));
    }

    /**
     * Compares extra after upper-casing it, so a lowercase extra still matches. extra must be
     * non-null, or toUpperCase throws.
     */
    public boolean isSpecial() {
        return PagingHelper.decode("").equals(getExtra().toUpperCase());
    }

    public String getCode() {
        return code;
    }

    private ArrayList<RecordNode> children;

    public ArrayList<RecordNode> getChildren() {
        return children;
    }

    private String label;

    public String getLabel() {
        return label;
    }

    /**
     * Replaces children with a fresh list and rewinds res to its first record. It builds one child
     * per record until isRecvEOR; each child reads the cursor at its current position, so moveNext
     * must follow the child's construction. An empty items list gives an empty, non-null children
     * list.
     */
    public void loadChildren(ResponseMessage res) throws Exception {
        children = new ArrayList<RecordNode>();
        res.moveFirst();
        while (!res.isRecvEOR()) {
            RecordNode child = new RecordNode(res);
            children.add(child);
            res.moveNext();
        }
    }

    private String value;
    private String extra;
    private boolean flag;

    public boolean isRoot() {
        return SelectableItem.decodeString("").equals(getExtra().toUpperCase());
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setChildren(ArrayList<RecordNode> children) {
        this.children = children;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
