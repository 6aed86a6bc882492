package app.dp.init;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.news.common.ad.sdk.model.AdInfo;
import app.feed.model.ItemRecord;
import app.ui.model.ResultCallback;
import lib.runtime.internal.Preconditions;
import app.core.text.codec.binding.PageBinding;
import util.text.StringDecoder;

public final class CpuViewBinder implements ResultCallback {
  public final IBasicCPUData cpuData;
  public final AdInfo adInfo;

  public CpuViewBinder(IBasicCPUData iBasicCPUData, AdInfo adInfo) {
    this.cpuData = iBasicCPUData;
    this.adInfo = adInfo;
  }

  @Override
  public final void accept(Object object) {
    IBasicCPUData iBasicCPUData = this.cpuData;
    AdInfo adInfo = this.adInfo;
    ItemRecord itemRecord = (ItemRecord) object;
    Preconditions.check(iBasicCPUData, StringDecoder.decode(new byte[] {}, 96));
    Preconditions.check(adInfo, PageBinding.decode(new byte[] {}, 251));
    View view = itemRecord.view;
    List<View> views = itemRecord.views;
    List<View> otherViews = itemRecord.otherViews;
    Context context = view.getContext();
    Preconditions.checkContext(context, PageBinding.decode(new byte[] {}, 96));
    String key = itemRecord.key;
    iBasicCPUData.registerViewForInteraction(view, views, otherViews, new NativeCallbacks.NativeStatusCallback(context, key, adInfo));
  }
}
