/*
 * Wraps one RecyclerView item view and caches child views by id in a SparseArray, so repeated
 * binds do not call findViewById each time. Each setter fetches the child through findView,
 * applies one change and returns the holder, so calls can be chained. loadImage builds an image
 * request from a string, configures it and starts loading into an ImageView.
 */
package app.ui.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.proguard.bg.s_2;

import app.ui.image.ImageLoadRequest;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_DEFAULT = 0;

    public Context context;
    public SparseArray<View> views;
    public View rootView;

    public ItemViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        rootView = itemView;
        views = new SparseArray<>();
    }

    public <T extends View> T findView(int id) {
        View view = views.get(id);
        // A null result is also stored, but get then returns null again, so an id that is absent
        // is looked up on every call.
        if (view == null) {
            view = rootView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked: if the caller's expected type does not match the view, the
        // ClassCastException surfaces where the result is assigned.
        return (T) view;
    }

    public ItemViewHolder setText(int id, String text) {
        TextView tv = findView(id);
        tv.setText(text);
        return this;
    }

    public ItemViewHolder setTextColor(int id, int color) {
        TextView tv = findView(id);
        tv.setTextColor(color);
        return this;
    }

    public ItemViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        View view = findView(id);
        view.setOnClickListener(listener);
        return this;
    }

    public ItemViewHolder loadImage(int id, String image, int width, int height) {
        ImageView imageView = findView(id);
        ImageLoadRequest request = s_2.o0O000O0(context).oOoOoOo(image);
        request.tag("draw_video");
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, which halves bitmap memory
        // but drops alpha.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        request.requestBuilder.config = config;
        request.placeholder(R.drawable.ttdp_grid_item_bg);
        request.centerCrop();
        // Both sizes must be positive to resize, so width 300 with height 0 takes the deferred
        // branch.
        if (width > 0 && height > 0) {
            request.requestBuilder.resize(width, height);
        } else {
            // no target size given: size is taken from the view later
            request.deferred = true;
        }
        request.into(imageView, null);
        return this;
    }
}
