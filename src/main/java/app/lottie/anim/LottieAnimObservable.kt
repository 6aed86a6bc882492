package app.lottie.anim

import oO00o00O.o0O000O0.o0O000O0.o0O000O0.oOoOoOo
import oO00o00O.o0O000O0.o0O000O0.oOoOoOo.o0OoOO0o_2
import oO00o00O.o0O000O0.o0O000O0.oOoOoOo.oO0oo0

import app.core.di.AppComponentHolder
import oO0ooO0O.oo0o0OoO.o0O000O0.OooO0
import oO0ooO0O.oo0o0OoO.o0O000O0.o0O00OOO
import oO0ooO0O.oo0o0OoO.o0O000O0.oOO0

class LottieAnimObservable(val anim: LottieAnim):oO0oo0<oOO0>() {


    public override fun oo0OO000(observer: o0OoOO0o_2<in oOO0>) {
        AnimSubscription(observer).also {
            observer.onSubscribe(it)
        }.run()
    }

    inner class AnimSubscription(val observer: o0OoOO0o_2<in oOO0>) : oOoOoOo(),Runnable{

        override fun run() {
            AppComponentHolder.baseAppComponent.context().let { context -> o0O00OOO.oOoOoOo(context,anim.name).oo000Ooo(callback) }
        }
        public override fun o0O000O0() {}

        val callback: OooO0<oOO0> = OooO0 { result ->
            if (result == null) {
                if (!isDisposed) {
                    observer.onError(
                        NullPointerException("load null anim")
                    )
                }
            } else {
                if (!isDisposed) {
                    observer.onNext(result)
                    observer.onComplete()
                }
            }
        }
    }

}
