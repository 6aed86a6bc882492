/*
 * Receives the content SDK's init result, logs the success flag and publishes it through
 * DpSdkHelper's init-result LiveData.
 */
package app.dp.init;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.logging.Logger2;
import app.ui.navigation.NavigationTag;
import kotlin.jvm.internal.Intrinsics;
import app.core.text.codec.binding.PageBinding;

public final class SdkInitListener implements DPSdkConfig.InitListener {
  /**
   * One shared instance is enough because the listener keeps no state of its own.
   */
  public static final SdkInitListener instance = new SdkInitListener();

  @Override
  public final void onInitComplete(boolean z) {
    DpSdkHelper helper = DpSdkHelper.INSTANCE;
    Logger2.i(NavigationTag.WIDGET_TAG, PageBinding.decode(new byte[] {}, 167), Intrinsics.stringPlus(PageBinding.decode(new byte[] {}, 156), z), null);
    helper.getInitResultLiveData().setValue(z);
  }
}
