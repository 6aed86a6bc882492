/*
 * Builds a like button by inflating a layout into this frame and keeping its text and icon views
 * in fields for other code to update.
 */
package app.news.detail2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

import app.dp.core.impl.base.env.AppContext;

public class LikeButtonView extends FrameLayout {

    public TextView likeText;
    public ImageView likeIcon;

    public LikeButtonView(Context context) {
        super(context);
        // Inflated with the application-wide context rather than the one passed in
        View.inflate(AppContext.context, R.layout.ttdp_news_detail_like_layout, this);
        // These lookups must come after inflation, because the views only exist as children of
        // this frame once the layout has been added to it.
        likeText = (TextView) findViewById(R.id.ttdp_news_detail_like_text);
        likeIcon = (ImageView) findViewById(R.id.ttdp_news_detail_like_img);
    }
}
