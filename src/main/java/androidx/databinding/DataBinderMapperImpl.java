package androidx.databinding;

/**
 * The root binding mapper that the data-binding compiler would generate: DataBindingUtil loads it
 * by name; it hands on to the app's mapper (which adds the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selrora.bizzeropay.DataBinderMapperImpl());
    }
}
