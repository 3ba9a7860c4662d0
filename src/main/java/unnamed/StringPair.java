package unnamed;

public class StringPair {

    private String first;
    private String second;

    public StringPair() {}

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
