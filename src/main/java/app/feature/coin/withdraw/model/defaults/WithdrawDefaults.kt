/*
 * Defines a BaseViewModel subclass with no fields or methods, so constructing it runs only its
 * initializer block.
 */
package app.feature.coin.withdraw.model.defaults

import androidx.lifecycle.MutableLiveData
import app.base.mvvm.BaseViewModel
import app.protect.text.codec.impl.StringDecoder

class WithdrawDefaults : BaseViewModel() {
    init {
        // 初始化时解码字符串并创建一个 LiveData，结果均不保留
        StringDecoder.decode(byteArrayOf(), 60)
        MutableLiveData<Any?>()
    }
}
