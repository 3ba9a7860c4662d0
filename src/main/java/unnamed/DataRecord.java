/*
 * Mutable record of a code, a label, a description, a timestamp and an amount; strings default to
 * empty and numbers to 0.
 */
package unnamed;

public class DataRecord {
    public String description = "";
    public String code = "";
    public String label = "";
    public long timestamp = 0;
    public long amount = 0;

    /**
     * Arguments map by position: className to code, fieldName to label, paramLong1 to timestamp,
     * paramLong2 to amount, msg to description.
     */
    public DataRecord(String className, String fieldName, long paramLong1, long paramLong2, String msg) {
        this.code = className;
        this.label = fieldName;
        this.timestamp = paramLong1;
        this.amount = paramLong2;
        this.description = msg;
    }

    public DataRecord(){}

    public void setAmount(long amount)
    {
        this.amount = amount;
    }

    public long getTimestamp() { return timestamp;}

    public void setTimestamp(long time) {  this.timestamp = time;}

    public void setCode(String code){ this.code = code; };

    public String getCode() { return  this.code ; };

    public String getDescription() { return this.description; }

    public String getLabel() { return this.label; }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public long getAmount() { return this.amount; }

    public void setDescription(String description) {
        this.description = description;
    }
}
