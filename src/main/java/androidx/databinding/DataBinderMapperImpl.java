package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.home.main.DataBinderMapperImpl());
        addMapper(new app.ui.core.widget.DataBinderMapperImpl());
        addMapper(new core.shared.news.ui.DataBinderMapperImpl());
    }
}
