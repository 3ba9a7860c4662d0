package androidx.databinding;

/**
 * The binding component that the data-binding compiler would generate for this app: it declares
 * no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
