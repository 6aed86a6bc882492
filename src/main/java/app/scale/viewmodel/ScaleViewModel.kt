/*
 * Single shared holder of the scale mode, exposed as a float. Construction reads the stored mode
 * and turns anything outside 1..3 into 2; getScale maps each mode value through ScaleMapper.
 */
package app.scale.viewmodel

import androidx.lifecycle.LiveData
import app.scale.cache.SettingsCache
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import oooOOooo.oo0OOO00.oOooo000

class ScaleViewModel private constructor() {

    private val scaleMode = MutableLiveData<Int>()

    init {
        val mode = SettingsCache.factory.getMode()
        if (mode <= 0 || mode > 3) {
            scaleMode.setValue(2)
        } else {
            scaleMode.setValue(mode)
        }
    }


    fun getScale(): LiveData<Float> {
        return scaleLiveData
    }

    /**
     * Created on the first getScale call; once observed it emits the current mode mapped, so a
     * stored 0 becomes mode 2 and scale 1.2.
     */
    private val scaleLiveData by lazy {
        val mediatorLiveData = MediatorLiveData<Float>()
        mediatorLiveData.addSource(scaleMode) { mediatorLiveData.value = ScaleMapper(this).apply(it) }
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
