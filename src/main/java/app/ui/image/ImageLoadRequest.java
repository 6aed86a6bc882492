/*
 * Collects image load settings through chained setters and turns them into a Glide request when
 * into() is called. into() builds RequestOptions from the placeholder, crop, bitmap config and
 * size stored here and in the nested Options. It then loads the url into the ImageView with Glide
 * bound to the stored context.
 */
package app.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

/**
 * One image load: what to load and how, until into() starts it.
 */
public class ImageLoadRequest {

    public final Context context;
    public final String url;
    public final Options requestBuilder = new Options();
    public Object tag;
    public int placeholderRes;
    public boolean centerCrop;
    public boolean deferred;

    public ImageLoadRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public ImageLoadRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public ImageLoadRequest placeholder(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public ImageLoadRequest centerCrop() {
        this.centerCrop = true;
        return this;
    }

    public void into(ImageView target, Callback callback) {
        RequestOptions options = new RequestOptions();
        // Zero means no placeholder, because the field stays 0 until placeholder() sets it.
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (centerCrop) {
            options = options.centerCrop();
        }
        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888 and has no alpha channel.
        // Any other config keeps Glide's default format.
        if (requestBuilder.config == Bitmap.Config.RGB_565) {
            options = options.format(DecodeFormat.PREFER_RGB_565);
        }
        // Both sizes must be positive. For example, after resize(200, 0) no override is set, and
        // Glide sizes the image from the target view.
        if (!deferred && requestBuilder.targetWidth > 0 && requestBuilder.targetHeight > 0) {
            options = options.override(requestBuilder.targetWidth, requestBuilder.targetHeight);
        }
        RequestBuilder<android.graphics.drawable.Drawable> builder = Glide.with(context).load(url).apply(options);
        builder.into(target);
    }

    public static class Options {
        public Bitmap.Config config;
        public int targetWidth;
        public int targetHeight;

        public Options resize(int targetWidth, int targetHeight) {
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
            return this;
        }
    }

    public interface Callback {
    }
}
