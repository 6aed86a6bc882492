package app.ad.nativeview;

import app.strings.decode.codec.impl.StringDecoder;

public final class NativeRenderer implements app.ui.model.AdCallback {
    public final com.vimedia.ad.nat.NativeData nativeData;

    public NativeRenderer(com.vimedia.ad.nat.NativeData nativeData) {
        this.nativeData = nativeData;
    }

    @Override // app.ui.model.AdCallback
    public final void report(Object obj, Object obj2) {
        com.vimedia.ad.nat.NativeData nativeData = this.nativeData;
        android.view.ViewGroup viewGroup = (android.view.ViewGroup) obj;
        java.util.List list = (java.util.List) obj2;
        o000o000.ooO0O0OO.oOoOoOo.oOooO00.oO0ooO0O(nativeData, StringDecoder.decode(new byte[]{}, 123));
        // Lay the native ad out to fill its container.
        nativeData.oO0ooO0O(viewGroup, list, new android.widget.FrameLayout.LayoutParams(-1, -1));
    }
}
