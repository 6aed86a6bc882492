/*
 * A list item template that claims only LikeItem objects and supplies a LikeButtonView built from
 * the context held in AppContext.
 */
package app.news.detail2;

import app.dp.core.impl.base.env.AppContext;
import app.ui.holder.ItemTemplate;
import app.ui.holder.ItemViewHolder;

public class LikeItem extends ItemTemplate {

    @Override
    public boolean matches(Object object, int position) {
        return object instanceof LikeItem;
    }

    @Override
    public Object createData() {
        // A new view is created on every call; nothing is cached.
        return new LikeButtonView(AppContext.context);
    }

    @Override
    public void bindViewHolder(ItemViewHolder holder, Object object, int position) {
    }
}
