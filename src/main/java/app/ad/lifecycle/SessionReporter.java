package app.ad.lifecycle;

import app.strings.decode.codec.impl.StringDecoder;

import oooOOooo.oo0OOO00.oOooo000;

public final class SessionReporter implements app.ui.model.AdCallback {
    public final com.vellafen.apiimpl.ad.AdSession adSession;

    public SessionReporter(com.vellafen.apiimpl.ad.AdSession adSession) {
        this.adSession = adSession;
    }

    @Override // app.ui.model.AdCallback
    public final void report(Object obj, Object obj2) {
        com.vellafen.apiimpl.ad.AdSession adSession = this.adSession;
        com.vellafen.apiimpl.ad.entity.AdStatus adStatus = (com.vellafen.apiimpl.ad.entity.AdStatus) obj;
        String str = (String) obj2;
        o000o000.ooO0O0OO.oOoOoOo.oOooO00.oO0ooO0O(adSession, StringDecoder.decode(new byte[]{}, 231));
        o000o000.ooO0O0OO.oOoOoOo.oOooO00.o0oOoOOO(adStatus, oOooo000.oOOOOoo0(new byte[]{}, 50));
        o000o000.ooO0O0OO.oOoOoOo.oOooO00.o0oOoOOO(str, oOooo000.oOOOOoo0(new byte[]{}, 10));
        adSession.onAdStatus(adStatus, str);
    }
}
