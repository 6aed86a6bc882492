/*
 * Refreshes every placed widget of HotWidgetProvider, using the application context from
 * AppContext. notifyDataChanged only asks each widget's R.id.zns list to reload its rows, while
 * update builds a fresh HotWidgetViews for each widget and replaces its whole view tree. Both
 * return false below Android O or when any step throws, and true otherwise, including when no
 * widget is placed and the id array is empty.
 */
package app.widget.core.provider

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.storage.files.AppContext
import app.widget.core.provider.hot.HotWidgetViews
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import net.diandroidwgx.tdpctsbanana.R

object AppWidgetHelper {
    fun getAppWidgetManager(context: Context): AppWidgetManager =
        context.getSystemService(AppWidgetManager::class.java)


    /**
     * 刷新页面
     */
    fun notifyDataChanged(): Boolean {
        // Below API 26 nothing is refreshed and the caller gets false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false

        try {
            val app = AppContext
            val manager = getAppWidgetManager(app.getContext())
            val appId = manager.getAppWidgetIds(ComponentName(app.getContext(), HotWidgetProvider::class.java))
            appId?.forEach {
                manager.notifyAppWidgetViewDataChanged(it, R.id.zns)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 整体刷新
     */
    fun update(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false

        try {
            val app = AppContext
            val manager = getAppWidgetManager(app.getContext())
            val appId = manager.getAppWidgetIds(ComponentName(app.getContext(), HotWidgetProvider::class.java))
            appId?.forEach {
                // A new instance per widget id, since update fills in the current time and all
                // click targets on each call.
                val layout = HotWidgetViews().apply {
                    update()
                }
                manager.updateAppWidget(it, layout)
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }
}
