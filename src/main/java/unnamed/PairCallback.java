package unnamed;

// Callback that receives two string values
public interface PairCallback {
    void onValuesChanged(String value1, String value2);
}
