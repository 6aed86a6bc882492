/*
 * Binds an SDK content-ad item to a rendered item layout: the holder's root view, clickable views
 * and other views are registered with the IBasicCPUData, and status events go to a
 * CpuAdBridge.NativeStatusCallback carrying the view's context, the holder key and the stored
 * ItemRecord.
 */
package app.dp.init;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.feed.model.ItemRecord;
import app.feed.model.ViewGroupHolder;
import app.ui.model.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.core.text.codec.binding.PageBinding;
import util.text.StringDecoder;

public final class CpuViewBinder implements ResultCallback<ViewGroupHolder> {
  public final IBasicCPUData cpuData;
  public final ItemRecord adInfo;

  public CpuViewBinder(IBasicCPUData iBasicCPUData, ItemRecord adInfo) {
    this.cpuData = iBasicCPUData;
    this.adInfo = adInfo;
  }

  @Override
  public final void accept(ViewGroupHolder object) {
    IBasicCPUData iBasicCPUData = this.cpuData;
    ItemRecord adInfo = this.adInfo;
    ViewGroupHolder itemRecord = object;
    // Both captured fields are checked first; a null one throws NullPointerException before any
    // view is touched.
    Intrinsics.checkNotNullParameter(iBasicCPUData, StringDecoder.decode(new byte[] {}, 96));
    Intrinsics.checkNotNullParameter(adInfo, PageBinding.decode(new byte[] {}, 251));
    View view = itemRecord.getView();
    List<View> views = itemRecord.getViews();
    List<View> otherViews = itemRecord.getOtherViews();
    // The callback's context is taken from the holder's root view rather than stored with the
    // binder.
    Context context = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, PageBinding.decode(new byte[] {}, 96));
    String key = itemRecord.getKey();
    iBasicCPUData.registerViewForInteraction(view, views, otherViews, new CpuAdBridge.NativeStatusCallback(context, key, adInfo));
  }
}
