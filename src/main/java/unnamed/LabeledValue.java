package unnamed;

public class LabeledValue
{
    private String label;
    private int count;
    private String value;

    public LabeledValue(String paramString1, String paramString2, int paramInt)
    {
        this.label = paramString1;
        this.count = paramInt;
        this.value = paramString2;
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
