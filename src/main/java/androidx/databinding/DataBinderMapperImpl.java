package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads by this name (the data-binding compiler generates
 * it): the modules' mappers in one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bellezo.fachange.DataBinderMapperImpl());
        addMapper(new com.bellezo.youyu_fc_base.DataBinderMapperImpl());
        addMapper(new com.bellezo.thrid_operate_sdk.DataBinderMapperImpl());
        addMapper(new com.bellezo.fc_ai_effect_module.DataBinderMapperImpl());
    }
}
