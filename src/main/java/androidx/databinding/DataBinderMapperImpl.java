package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by name; the data binding build step writes it
 * into the app. In Android's build its constructor adds one mapper, the app's
 * com.lanrilia.jqzproject.DataBinderMapperImpl, whose collectDependencies() brings in every
 * module's mapper (MergedDataBinderMapper adds those itself).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanrilia.jqzproject.DataBinderMapperImpl());
    }
}
