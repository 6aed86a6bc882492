/*
 * Extends MutableLiveData so that each observe() call is followed by a reflective write into the
 * new observer's internal wrapper. The wrapper is found through a private map field of LiveData.
 * One field of the wrapper's superclass is then overwritten with another private LiveData field's
 * value. Any reflection failure is swallowed, and the observer stays registered as usual.
 */
package app.navigation.livedata

import androidx.lifecycle.LiveData
import app.common.security.codec.text.StringDecryptor
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import base.text.StringDecoder

/**
 * 注册观察者后，通过反射同步该观察者在 LiveData 内部的状态。
 */
class StickyLiveData<T> : MutableLiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // This must run after super.observe, because the wrapper entry exists only once the
        // observer has been added.
        syncObserverState(observer)
    }

    fun syncObserverState(observer: Observer<in T>?) {
        try {
            // 1. 拿到 LiveData 中的映射字段
            val mapField = LiveData::class.java.getDeclaredField(StringDecryptor.decrypt(byteArrayOf(), 189))
            mapField.isAccessible = true

            // 2. 获取该字段的值
            val mapObj = mapField.get(this)
            val mapClass: Class<*> = mapObj!!.javaClass

            // 3. 获取其中以 Object 为参数的查找方法
            val lookupMethod = mapClass.getDeclaredMethod(
                StringDecryptor.decrypt(byteArrayOf(), 29),
                Any::class.java)
            lookupMethod.isAccessible = true

            // 4. 以 observer 调用该方法
            val entry = lookupMethod.invoke(mapObj, observer)

            // 5. 取出返回的 Entry 的值
            var entryValue: Any? = null
            if (entry is Map.Entry<*, *>) {
                entryValue = entry.value
            }
            // A lookup result that is not a Map.Entry, or that holds a null value, aborts through
            // the empty catch below.
            if (entryValue == null) {
                throw NullPointerException(StringDecryptor.decrypt(byteArrayOf(), 91))
            }

            // 6. 找到该值的父类
            val entryBaseClass = entryValue.javaClass.superclass

            // 7. 把父类中的字段设为 LiveData 中另一字段的值
            val targetField = entryBaseClass!!.getDeclaredField(StringDecoder.decode(byteArrayOf(), 117))
            targetField.isAccessible = true

            val sourceField = LiveData::class.java.getDeclaredField(StringDecryptor.decrypt(byteArrayOf(), 137))
            sourceField.isAccessible = true

            val sourceValue = sourceField.get(this)
            targetField[entryValue] = sourceValue
        } catch (ignore: Exception) {
        }
    }
}
