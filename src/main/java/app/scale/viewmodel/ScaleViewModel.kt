package app.scale.viewmodel

import androidx.lifecycle.LiveData
import app.scale.cache.SettingsCache
import oooOOooo.oo0OO000.o00oo0O
import oooOOooo.oo0OO000.oOoOoO00_2
import oooOOooo.oo0OO000.oo00O00_2
import oooOOooo.oo0OOO00.oOooo000

class ScaleViewModel private constructor() {

    private val scaleMode = oOoOoO00_2<Int>()

    init {
        val mode = SettingsCache.factory.getMode()
        if (mode <= 0 || mode > 3) {
            scaleMode.ooO0O0OO(2)
        } else {
            scaleMode.ooO0O0OO(mode)
        }
    }


    fun getScale(): LiveData<Float> {
        return scaleLiveData
    }

    private val scaleLiveData by lazy {
        val mediatorLiveData = oo00O00_2<Float>()
        mediatorLiveData.oOooooo(scaleMode, o00oo0O(mediatorLiveData, ScaleMapper(this)))
        mediatorLiveData
    }

    companion object Factory {

        private val factory by lazy {
            ScaleViewModel()
        }

        init {
            // The decoded value is not used.
            oOooo000.oOOOOoo0(byteArrayOf(), 23)
        }

        fun getInstance(): ScaleViewModel {
            return factory
        }
    }
}
