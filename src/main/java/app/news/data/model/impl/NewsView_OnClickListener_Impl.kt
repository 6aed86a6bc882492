/*
 * Passes a click to the binder's item opener, with the binder's context and news item. When the
 * opener is null, the click does nothing.
 */
package app.news.data.model.impl

import android.view.View

class NewsView_OnClickListener_Impl(private val binder: News360Impl.NewsItemBinder) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.contentLazy.value?.openItem(binder.context, binder.news)
    }
}
