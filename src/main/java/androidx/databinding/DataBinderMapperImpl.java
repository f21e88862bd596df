package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by name; the data binding build step writes it
 * into the app. In Android's build its constructor adds one mapper, the app's
 * com.lanrilia.jqzproject.DataBinderMapperImpl, whose collectDependencies() brings in every
 * module's mapper (MergedDataBinderMapper adds those itself).
 *
 * While the app's package is still out of this build, it adds the mappers of the modules that are
 * in it instead: a module adds its line here when its mapper compiles, and once the app's mapper
 * compiles the list becomes that single line.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanrilia.jqzproject.DataBinderMapperImpl());
    }
}
