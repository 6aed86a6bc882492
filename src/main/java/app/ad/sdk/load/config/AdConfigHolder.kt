/*
 * Keeps one shared ad-loading state object that callers reach through getInstance, so every caller
 * sees the same observable page and result holders, name lists, expiry map and filter list.
 * Setters return the holder itself so calls can be chained. Page lookups read the latest value in
 * pageIndex, so they yield null until a result with data has been set.
 */
package app.ad.sdk.load.config

import app.ad.banner.slot.AdRecord
import app.ad.banner.slot.SlotKey
import ad.sdk.load.config.model.AdIdentity
import ad.sdk.load.config.model.AdItemList
import ad.sdk.load.config.model.AdLoadRequest
import app.ui.model.Filter
import app.ui.model.Result2
import app.ui.model.ResultCallback
import lib.state.ValueHolder

/**
 * 广告加载过程管理对象
 */
class AdConfigHolder private constructor() {

    //广告配置页面
    val pageIndex = ValueHolder<Result2<AdItemList>>()

    //广告配置结果
    val entries  = ValueHolder<Result2<SlotKey>>()

    //广告名称
    val names = ArrayList<String>()

    //预加载
    val preloads = ArrayList<String>()

    //标识
    val tags = ArrayList<String>()

    //广告名称和超时时间
    val expiries = mutableMapOf<String,Long>()

    //广告监听器
    private var listeners = ArrayList<ResultCallback<AdRecord<AdLoadRequest>>>()

    //过滤器
    var filters = ArrayList<Filter<AdIdentity,Boolean>>()

    //是否已关闭
    var closed = false

    //是否已加载
    var loaded = false

    /*********************** 静态参数 ****************************/
    companion object Holder{

        /**
         * Kotlin lazy defaults to synchronized mode, so concurrent first calls still create only
         * one instance.
         */
        private val lazyInstance = lazy { AdConfigHolder() }

        fun getInstance() = lazyInstance.value

    }

    /*********************** 公开的方法 ****************************/

    //添加过滤器
    fun addFilter(filter: Filter<AdIdentity,Boolean>): AdConfigHolder {
        // Filters accumulate in order, and adding the same filter twice keeps both entries.
        filters.add(filter)
        return this
    }

    /***
     * 获取页面广告
     */
    fun getPage(name:String): AdIdentity? {
        // Returns null when currentPage has no data.
        return currentPage()?.findItem(name, 0)
    }

    /***
     * 设置过期时间
     */
    fun setExpiry(name:String,expiry:Long): AdConfigHolder {
        // Setting a name again overwrites its earlier expiry.
        expiries[name] = expiry
        return this
    }

    //添加预加载
    fun addPreload(preload:String): AdConfigHolder {
        // Duplicate preload names are kept, since the list does not check for them.
        preloads.add(preload)
        return this
    }

    /***
     * 获取当前页面
     */
    fun currentPage(): AdItemList? {
        // Null either when no result has been set or when the result carries no data.
        return pageIndex.value?.data
    }

}
