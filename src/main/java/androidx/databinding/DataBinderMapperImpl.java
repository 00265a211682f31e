package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: it merges the app's generated mapper (and, through its
 * dependencies, the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welnozo.hosplatform.DataBinderMapperImpl());
    }
}
