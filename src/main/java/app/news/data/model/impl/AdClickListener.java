/*
 * Handles a click on an ad item: it asks the WebPageActivity launcher to start the page with the
 * slot's tag and source, passes it an AdResultConsumer for the same position, then tells the
 * position's ItemCallback, if one is held, to release that slot.
 */
package app.news.data.model.impl;

import android.content.Context;
import android.view.View;

import app.news.common.ad.sdk.model.AdInfo;
import app.feed.model.ItemCallback;
import app.news.web.WebPageActivity;

import kotlin.jvm.internal.Intrinsics;

import app.core.text.codec.binding.PageBinding;

//点击 执行跳转页面逻辑
public final class AdClickListener implements View.OnClickListener {
  public final AdItems.AdPosition adPosition;

  public AdClickListener(AdItems.AdPosition adPosition) {
    this.adPosition = adPosition;
  }

  @Override
  public final void onClick(View view) {
    AdItems.AdPosition adPosition = this.adPosition;
    Intrinsics.checkNotNullParameter(adPosition,
        PageBinding.decode(new byte[] {}, 183));
    WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
    Context context = adPosition.context;
    AdInfo adInfo = adPosition.slotId;
    // A null tag or source becomes an empty string, so the launcher always gets non-null text.
    String str = adInfo.tag;
    if (str == null)
      str = "";
    String str2 = adInfo.source;
    if (str2 == null)
      str2 = "";
    launcher.startActivity(context, str, str2, 1, new AdResultConsumer(adPosition));
    // Release runs right after the launch request, not when the page reports back.
    ItemCallback itemCallback = adPosition.valueHolder.getValue();
    if (itemCallback != null) {
      itemCallback.release(adPosition.context, adPosition.slotId);
    }
  }
}
