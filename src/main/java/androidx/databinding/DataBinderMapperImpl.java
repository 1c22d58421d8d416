/*
 * A merged mapper whose constructor adds the app's own DataBinderMapperImpl, so its layouts
 * resolve.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper merged with the data binding library's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.veltara.android.DataBinderMapperImpl());
  }
}
