package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; the Android Gradle plugin writes it in an app
 * build. It hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's mapper is the only one added, so every layout lookup goes to it.
        addMapper(new app.brarario.DataBinderMapperImpl());
    }
}
