/*
 * Selectable list entry with a label and a selected flag, identified by an int index or a string
 * value depending on the constructor, plus a static XOR string decoder.
 */
package unnamed;

public class SelectableItem
{
    private int index;
    private String label;
    private boolean selected;
    private String value;
    
    public boolean isSelected()
    {
        return this.selected;
    }
    
    /**
     * This constructor leaves value null.
     */
    public SelectableItem(int index, String label, boolean selected)
    {
        this.index = index;
        this.label = label;
        this.selected = selected;
    }
    
    /**
     * This constructor leaves index at 0.
     */
    public SelectableItem(String value, String label, boolean selected)
    {
        this.value = value;
        this.label = label;
        this.selected = selected;
    }
    
    public void setValue(String value)
    {
        this.value = value;
    }
    
    public String getValue()
    {
        return this.value;
    }
    
    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }
    
    public String getLabel()
    {
        return this.label;
    }
    
    public int getIndex()
    {
        return this.index;
    }
    
    public void setIndex(int index)
    {
        this.index = index;
    }
    
    public void setLabel(String label)
    {
        this.label = label;
    }
    
    public static String decodeString(Object rawInput)
    {
    	// A non-String argument throws ClassCastException here, and null throws
    	// NullPointerException at length().
    	String input = (String) rawInput;
    	int length = input.length();
    	char[] output = new char[length];
    	
    	int index = length - 1;
    	
    	// Walks backwards, alternating the XOR key per character
    	while (index >= 0)
    	{
    		char c = input.charAt(index);
    		int next = index - 1;
    		// Counting from the end, even distances use 0x1c and odd distances 0x4b; for length 4,
    		// indices 3 and 1 use 0x1c while 2 and 0 use 0x4b.
    		output[index] = (char) (c ^ 0x1c);
    		// With an odd length the last pass handles index 0 alone and stops here, so no
    		// negative index is read.
    		if (next < 0)
    		{
    			break;
    		}
    		
    		index = next - 1;
    		output[next] = (char) (input.charAt(next) ^ 0x4b);
    	}
    	
    	return new String(output);
    }
}
