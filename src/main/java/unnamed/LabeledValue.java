/*
 * Immutable triple of a label, a string value and a count. The constructor takes its arguments in
 * the order label, value, count, which differs from the field order.
 */
package unnamed;

public class LabeledValue
{
    private String label;
    private int count;
    private String value;

    public LabeledValue(String label, String value, int count)
    {
        this.label = label;
        this.count = count;
        this.value = value;
    }

    public String getLabel()
    {
        return this.label;
    }

    public String getValue()
    {
        return this.value;
    }

    public int getCount()
    {
        return this.count;
    }
}
