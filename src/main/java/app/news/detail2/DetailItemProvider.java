/*
 * Supplies a page whose item list holds a single LikeItem and keeps that item in a field.
 */
package app.news.detail2;

import android.content.Context;

import app.ui.holder.ItemTemplate;
import app.dp.core.impl.base.page.PageProvider;

import java.util.ArrayList;
import java.util.List;

public class DetailItemProvider extends PageProvider {

    public LikeItem item;

    public DetailItemProvider(Context context) {
        super(context);
    }

    @Override
    public List<ItemTemplate> createItems() {
        List<ItemTemplate> items = new ArrayList<>();
        // The field is reassigned on each createItems call, so it is null until the first call and
        // then holds the latest LikeItem.
        items.add(item = new LikeItem());
        return items;
    }
}
