/*
 * Holds the news tab's state: a lazily built config repository, the news id set by the fragment,
 * and one event listener that buildNewsParams attaches to each new widget parameter object.
 */
package app.news.detail

import api.base.ui.ApiViewModel
import app.news.config.NewsConfigRepository
import app.util.text.codec.impl.PageBinding
import com.bytedance.sdk.dp.DPWidgetNewsParams

class NewsTTViewModel: ApiViewModel(){

    /**
     * The repository is created only on the first value access, from the fragment's coroutine.
     */
    val newsServiceLazy = lazy {
        NewsConfigRepository()
    }

    val newsListener:NewsEventListener = NewsEventListener()

    var newsId:String? = null

    fun buildNewsParams(): DPWidgetNewsParams{
        val newsParams = DPWidgetNewsParams.obtain()
        newsParams.allowDetailShowLock(true)
        newsParams.listener(newsListener)
        val params = newsParams
        return params
    }


    companion object{
        init{
            // Decoded when the class is loaded; the result is not kept.
            val bArr = byteArrayOf()
            PageBinding.decode(bArr, 174)
        }
    }
}
