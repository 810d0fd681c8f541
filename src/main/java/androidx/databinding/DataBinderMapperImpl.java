package androidx.databinding;

/**
 * The app's root data-binding mapper, as the data-binding compiler writes it: DataBindingUtil
 * loads it by this name and it hands each layout to the app's own mapper (which names the
 * libraries' mappers in turn).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.aldetix.jingtu.DataBinderMapperImpl());
  }
}
