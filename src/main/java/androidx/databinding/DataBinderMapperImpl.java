package androidx.databinding;

/**
 * Root mapper that DataBindingUtil instantiates (the data-binding compiler normally writes it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app mapper; it collects the core module's mapper as its dependency.
    addMapper(new com.lantalix.app.DataBinderMapperImpl());
  }
}
