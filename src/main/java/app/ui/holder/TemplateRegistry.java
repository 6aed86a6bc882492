/*
 * Maps item templates to view types, numbering them in list order starting one above the default
 * type.
 */
package app.ui.holder;

import android.util.SparseArray;

import java.util.List;

public class TemplateRegistry {
    public SparseArray<ItemTemplate> templates;

    public TemplateRegistry() {
        templates = new SparseArray<>();
    }

    public TemplateRegistry registerTemplates(List<ItemTemplate> list) {
        if (list != null) {
            int type = ItemViewHolder.VIEW_TYPE_DEFAULT + 1;
            for (ItemTemplate item : list) {
                // A type that is already registered keeps its template, but the counter still
                // advances, so calling again with two templates leaves types 1 and 2 unchanged.
                if (templates.get(type) == null) {
                    templates.put(type, item);
                }
                type++;
            }
        }
        return this;
    }
}
