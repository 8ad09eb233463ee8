// In the form the data-binding compiler generates for each app: DataBindingUtil finds the app's binding classes
// through this class, which hands on to the app's own mapper (com.lorsatra.app.android.DataBinderMapperImpl).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorsatra.app.android.DataBinderMapperImpl());
  }
}
