package app.dialog.observer

import oooOOooo.oo0OO000.oOoOoO00_2

class DistinctObserver<T>(defaultValue: T) : oOoOoO00_2<T>(defaultValue) {

    override fun ooO0O0OO(value: T) {
        // A value equal by == to o0oOoOOO() is dropped.
        if (value == o0oOoOOO()) return
        super.ooO0O0OO(value)
    }

}
