package androidx.databinding;

/**
 * The app-supplied mapper that DataBindingUtil creates (a normal build generates it): it merges the
 * library vector's mapper, which brings the data binding base adapters' mapper along.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new vector.DataBinderMapperImpl());
        addMapper(new app.core.DataBinderMapperImpl());
    }
}
