package app.update.throttle

import oooOOooo.oo0OO000.o0OO0O0_2

class EnabledListener<T> : o0OO0O0_2<Boolean> {

    companion object {
        val instance = EnabledListener<Boolean?>()
    }

    override fun o0oOoOOO(src: Boolean) {
        if (src) {
            UpdateThrottle.instance.refresh(0L)
        }
    }

}
