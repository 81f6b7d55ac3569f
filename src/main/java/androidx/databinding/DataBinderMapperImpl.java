package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads: the app module's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.renrevia.DataBinderMapperImpl());
  }
}
