package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by name: it hands every layout to the app's mapper,
 * which collects the modules' mappers in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalvano.cleaninguptool.DataBinderMapperImpl());
    }
}
