/*
 * Routes ad-record events to an optional ItemCallback: each incoming AdRecord is matched on its
 * status, and three statuses trigger show, update or hide on the listener with the stored activity
 * and the record's payload.
 */
package app.dp.init;

import androidx.fragment.app.FragmentActivity;

import app.ui.model.ResultCallback;
import app.ad.banner.slot.AdRecord;
import ad.sdk.load.config.model.AdLoadRequest;
import app.feed.model.ItemCallback;
import kotlin.jvm.internal.Intrinsics;
import util.text.StringDecoder;

public final class FragmentEventConsumer implements ResultCallback {
  public final ItemCallback listener;
  public final FragmentActivity activity;

  public FragmentEventConsumer(ItemCallback itemCallback, FragmentActivity fragmentActivity) {
    this.listener = itemCallback;
    this.activity = fragmentActivity;
  }

  @Override
  public final void accept(Object object) {
    ItemCallback itemCallback = this.listener;
    FragmentActivity fragmentActivity = this.activity;
    // The input must be an AdRecord; any other type throws ClassCastException.
    AdRecord adRecord = (AdRecord) object;
    Intrinsics.checkNotNullParameter(fragmentActivity,StringDecoder.decode(new byte[] {}, 1));
    // 按事件状态的序号分发回调
    switch (adRecord.status.ordinal()) {
      case 3: {
        if (itemCallback != null) {
          itemCallback.showItem(fragmentActivity, (AdLoadRequest) adRecord.payload);
        }
        break;
      }
      case 4: {
        if (itemCallback != null) {
          itemCallback.updateItem(fragmentActivity, (AdLoadRequest) adRecord.payload);
        }
        break;
      }
      case 7: {
        if (itemCallback != null) {
          itemCallback.hideItem(fragmentActivity, (AdLoadRequest) adRecord.payload);
        }
        break;
      }
    }
  }
}
