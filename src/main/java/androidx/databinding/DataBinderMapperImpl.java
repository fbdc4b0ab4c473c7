package androidx.databinding;

/**
 * The app-supplied mapper that DataBindingUtil creates (a normal build generates it): it merges the
 * app's layouts' mapper, the library vector's mapper, which brings the data binding base adapters'
 * mapper along, and the ui.binding layouts' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.AppDataBinderMapper());
        addMapper(new vector.DataBinderMapperImpl());
        addMapper(new app.core.DataBinderMapperImpl());
    }
}
