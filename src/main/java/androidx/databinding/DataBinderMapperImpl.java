package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.home.main.DataBinderMapperImpl());
        addMapper(new app.ui.core.widget.DataBinderMapperImpl());
        addMapper(new core.shared.news.ui.DataBinderMapperImpl());
        addMapper(new app.ui.backdrop.DataBinderMapperImpl());
        addMapper(new app.common.core.vest.DataBinderMapperImpl());
        addMapper(new app.ui.binding.DataBinderMapperImpl());
        addMapper(new com.chat.core.main.DataBinderMapperImpl());
        addMapper(new app.ad.feed.binding.DataBinderMapperImpl());
        addMapper(new app.fontpreview.DataBinderMapperImpl());
        addMapper(new app.countdown.DataBinderMapperImpl());
        addMapper(new app.feature.main.ui.DataBinderMapperImpl());
        addMapper(new app.gate.core.ui.DataBinderMapperImpl());
        addMapper(new feature.ui.base.DataBinderMapperImpl());
        addMapper(new com.app.loading.DataBinderMapperImpl());
        addMapper(new app.ui.binding.view.DataBinderMapperImpl());
        addMapper(new app.ui.databinding.DataBinderMapperImpl());
        addMapper(new com.cc.bb.module_mine.DataBinderMapperImpl());
        addMapper(new app.reward.DataBinderMapperImpl());
        addMapper(new app.module.withdraw.DataBinderMapperImpl());
        addMapper(new app.modules.feature.body.page.DataBinderMapperImpl());
        addMapper(new app.walk.core.sleep.history.DataBinderMapperImpl());
        addMapper(new app.core.shared.module.step.DataBinderMapperImpl());
        addMapper(new app.client.core.lottery.DataBinderMapperImpl());
        addMapper(new app.scratch.binding.DataBinderMapperImpl());
        addMapper(new app.common.core.feature.sleep.DataBinderMapperImpl());
        addMapper(new app.ui.module.main.page.DataBinderMapperImpl());
        addMapper(new app.feature.main.modules.movement.DataBinderMapperImpl());
        addMapper(new lib.walk.app.signin.morning.DataBinderMapperImpl());
        addMapper(new com.example.openlib.DataBinderMapperImpl());
        addMapper(new app.feature.home.water.ui.DataBinderMapperImpl());
        addMapper(new app.binding.conversation.DataBinderMapperImpl());
        addMapper(new app.feature.run.mine.DataBinderMapperImpl());
        addMapper(new app.home.DataBinderMapperImpl());
        addMapper(new app.ad.binding.DataBinderMapperImpl());
        addMapper(new app.game.core.wallet.withdraw.DataBinderMapperImpl());
        addMapper(new app.game.core.phrase.DataBinderMapperImpl());
        addMapper(new app.module.main.step.reward.DataBinderMapperImpl());
        addMapper(new app.feature.main.ui.reward.DataBinderMapperImpl());
        addMapper(new app.databinding.withdraw.DataBinderMapperImpl());
        addMapper(new app.main.core.module.step.DataBinderMapperImpl());
        addMapper(new app.console.binding.DataBinderMapperImpl());
        addMapper(new common.app.module.purse.home.DataBinderMapperImpl());
    }
}
