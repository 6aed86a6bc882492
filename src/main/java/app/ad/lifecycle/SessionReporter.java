/*
 * Adapts the two-argument AdCallback to an AdSession. invoke casts its first argument to an
 * AdStatus and its second to a String, null-checks the stored session and both values through the
 * Kotlin intrinsics, then passes the pair to the session's onAdStatus.
 */
package app.ad.lifecycle;

import app.strings.decode.codec.impl.StringDecoder;

import oooOOooo.oo0OOO00.oOooo000;

public final class SessionReporter implements app.ui.model.AdCallback {
    public final com.vellafen.apiimpl.ad.AdSession adSession;

    public SessionReporter(com.vellafen.apiimpl.ad.AdSession adSession) {
        this.adSession = adSession;
    }

    @Override // app.ui.model.AdCallback
    public final void invoke(Object obj, Object obj2) {
        com.vellafen.apiimpl.ad.AdSession adSession = this.adSession;
        // A first argument of another type makes this cast throw ClassCastException before any
        // null check runs.
        com.vellafen.apiimpl.ad.entity.AdStatus adStatus = (com.vellafen.apiimpl.ad.entity.AdStatus) obj;
        String str = (String) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adSession, StringDecoder.decode(new byte[]{}, 231));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adStatus, oOooo000.oOOOOoo0(new byte[]{}, 50));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, oOooo000.oOOOOoo0(new byte[]{}, 10));
        adSession.onAdStatus(adStatus, str);
    }
}
