package unnamed;

public class EmptyValues {

    private final String emptyName;
    private final String emptyValue;

    private EmptyValues() {
        emptyName = "";
        emptyValue = "";
    }

    // Callers pass a null marker to reach the private constructor.
    public EmptyValues(EmptyValuesMarker marker) {
        this();
    }
}
