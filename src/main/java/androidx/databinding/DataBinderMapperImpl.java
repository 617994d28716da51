package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It starts from the app's mapper; MergedDataBinderMapper then
 * adds the mappers the app's collectDependencies() names (the base adapters, BRVAH and dklib).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quanonor.app.DataBinderMapperImpl());
  }
}
