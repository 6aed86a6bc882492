/*
 * A callback that binds a NativeData ad to a view container. invoke casts its arguments to a
 * ViewGroup and a List, null-checks the stored ad data, and hands both to registerView.
 */
package app.ad.nativeview;

import app.strings.decode.codec.impl.StringDecoder;

public final class NativeRenderer implements app.ui.model.AdCallback {
    public final com.vimedia.ad.nat.NativeData nativeData;

    public NativeRenderer(com.vimedia.ad.nat.NativeData nativeData) {
        this.nativeData = nativeData;
    }

    @Override // app.ui.model.AdCallback
    public final void invoke(Object obj, Object obj2) {
        com.vimedia.ad.nat.NativeData nativeData = this.nativeData;
        android.view.ViewGroup viewGroup = (android.view.ViewGroup) obj;
        // Either cast throws ClassCastException for other types, while a null argument passes both
        // casts unchanged.
        java.util.List list = (java.util.List) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nativeData, StringDecoder.decode(new byte[]{}, 123));
        // Lay the native ad out to fill its container.
        nativeData.registerView(viewGroup, list, new android.widget.FrameLayout.LayoutParams(-1, -1));
    }
}
