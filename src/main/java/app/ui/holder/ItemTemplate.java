/*
 * Defines the contract for one kind of list item: matches picks the template for an object and
 * position, createData builds data, and bindViewHolder fills a holder.
 */
package app.ui.holder;

public abstract class ItemTemplate {
    public ItemTemplate() {
    }

    public abstract boolean matches(Object object, int position);

    public abstract Object createData();

    public abstract void bindViewHolder(ItemViewHolder holder, Object object, int position);

    /**
     * Optional extra binding step; the body is empty, so subclasses override it only when they
     * need it.
     */
    public void onBindExtra(ItemViewHolder holder, Object object, int position) {
    }
}
