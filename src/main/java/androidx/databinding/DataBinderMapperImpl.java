package androidx.databinding;

/**
 * Root mapper that DataBindingUtil instantiates (the data-binding compiler normally writes it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the core module for now; the app mapper takes its place once all app bindings exist.
    addMapper(new com.lantalix.core.DataBinderMapperImpl());
  }
}
