/*
 * The package-private constructor registers one mapper; MergedDataBinderMapper then resolves
 * bindings through it and through the mappers it adds.
 */
package androidx.databinding;

/**
 * The class DataBindingUtil instantiates (normally written by the data-binding compiler): merges the
 * app's mapper, which in turn brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garvovan.base_mvvm.DataBinderMapperImpl());
  }
}
