package androidx.databinding;

/**
 * The mapper DataBindingUtil creates with `new androidx.databinding.DataBinderMapperImpl()`. The
 * data binding compiler writes it in a real build and no artifact ships it; it joins this app's
 * mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lantalix.guardian.authenticator.DataBinderMapperImpl());
  }
}
