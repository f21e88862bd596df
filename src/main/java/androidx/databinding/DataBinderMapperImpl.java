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
        addMapper(new com.lanrilia.core.DataBinderMapperImpl());
        addMapper(new com.lanrilia.lib_common.DataBinderMapperImpl());
        addMapper(new com.lanrilia.module_member.DataBinderMapperImpl());
        // the app shell's layouts, until the app's own mapper is in the build
        addMapper(new com.lanrilia.jqzproject.ShellBindingMapper());
        addMapper(new com.lanrilia.module_login.DataBinderMapperImpl());
        addMapper(new com.lanrilia.module_my.DataBinderMapperImpl());
        addMapper(new com.lanrilia.module_player.DataBinderMapperImpl());
        addMapper(new com.lanrilia.module_operation.DataBinderMapperImpl());
        addMapper(new com.lanrilia.module_consultation.DataBinderMapperImpl());
    }
}
