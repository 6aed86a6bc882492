/*
 * Container for plain holders. AdPosition carries a Context, an AdInfo, and a kotlin.Lazy that
 * computes its ItemCallback on first access.
 */
package app.news.data.model.impl;

import android.content.Context;

import app.feed.model.ItemCallback;
import app.news.common.ad.sdk.model.AdInfo;
import kotlin.Lazy;

public final class AdItems {

    public static final class AdPosition {
        public Context context;
        public AdInfo slotId;
        public Lazy<ItemCallback> valueHolder;
    }
}
