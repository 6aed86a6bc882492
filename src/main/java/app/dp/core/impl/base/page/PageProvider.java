/*
 * Base for a page that keeps a context; each subclass builds the page's ItemTemplate list in
 * createItems.
 */
package app.dp.core.impl.base.page;

import android.content.Context;

import java.util.List;

import app.ui.holder.ItemTemplate;

public abstract class PageProvider {

    public Context context;

    public PageProvider(Context context) {
        this.context = context;
    }

    public abstract List<ItemTemplate> createItems();
}
