/*
 * Click handler for a font-scale list row. On click it reads the row's current layout position,
 * marks the ItemRecord at that position in the owning adapter's item list as enabled, and asks the
 * adapter to redraw only that row.
 */
package app.fontpreview.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.model.ItemRecord;

import com.drakeet.multitype.ItemViewBinder;

import common.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final FontScaleAdapter.ItemViewHolder holder;
    public final FontScaleAdapter adapter;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        ItemViewBinder adapter = this.adapter;
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(new byte[]{}, 191));
        Intrinsics.checkNotNullParameter(adapter, app.Presenter.Common.ByteStringDecoder.StringDecryptor.StringDecoder.decode(new byte[]{}, 252));
        // The position is read when the click happens, not when the row was bound, so it matches
        // the row's current place in the list.
        int pos = holder.getLayoutPosition();
        ((ItemRecord) adapter.getAdapter().getItems().get(pos)).setEnabled(true);
        adapter.getAdapter().notifyItemChanged(pos);
    }

    public ItemClickListener(FontScaleAdapter.ItemViewHolder holder, FontScaleAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
