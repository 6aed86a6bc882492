/*
 * Fills layout R.layout.t4r with the current time in two formats, the weekday and a heading, and
 * wires its taps and list. update must run before the views are handed to AppWidgetManager, as
 * AppWidgetHelper.update does. The heading text and where a tap on it leads come from the shared
 * HotWidgetProvider.state. The list rows come from HotListService, and four PendingIntents with
 * request codes 0 to 3 back the heading and label taps, a refresh broadcast and row clicks.
 */
package app.widget.core.provider.hot

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.dp.init.DpSdkHelper
import app.news.web.WebPageActivity
import app.storage.files.AppContext
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import net.diandroidwgx.tdpctsbanana.R
import security.strings.StringDecoder
import security.text.StringCodec

internal class HotWidgetViews : RemoteViews(
    AppContext.getContext().packageName,
    R.layout.t4r
) {
    companion object {
        val weekdays = listOf<String>()
    }

    fun update() {
        val app = AppContext
        val now = Calendar.getInstance()
        val weekday = now.get(Calendar.DAY_OF_WEEK)
        // Both patterns are built on each call with the default locale, so month and day names
        // follow the device language.
        val primaryFormat = SimpleDateFormat(StringCodec.decode(byteArrayOf(), 91), Locale.getDefault())
        val secondaryFormat = SimpleDateFormat(StringCodec.decode(byteArrayOf(), 43), Locale.getDefault())

        // 设置当前时间及星期
        setTextViewText(R.id.ci2, primaryFormat.format(now.time))
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives indexes 0
        // to 6; a Wednesday gives 4, which reads index 3.
        setTextViewText(R.id.k4a, weekdays[weekday - 1])
        // 以另一种格式设置当前时间
        setTextViewText(R.id.tqx, secondaryFormat.format(now.time))
        // 渲染标题
        val section = HotWidgetProvider.state
        // An empty title falls back to a decoded prefix followed by the subtitle.
        val label = if (section.title.isNotEmpty()) section.title
        else StringDecoder.decode(byteArrayOf(), 175) + section.subtitle
        setTextViewText(R.id.nv9, label)

        /* 绑定事件 */
        // 点击热点区域
        val intentTitle = Intent(app.getContext(), HotInputActivity::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), 228), section.title)
        }
        val pendingTitle = PendingIntent.getActivity(
                app.getContext(),
                0,
                intentTitle,
                PendingIntent.FLAG_UPDATE_CURRENT
        )
        setOnClickPendingIntent(R.id.nv9, pendingTitle)
        // 点击热点区域
        val title = section.title
        val intentLabel: Intent
        // A non-empty title opens a web page whose address DpSdkHelper.buildUrl makes from the
        // title; otherwise the news screen opens with the subtitle.
        if (title.isNotEmpty()) {
            intentLabel = Intent(app.getContext(), WebPageActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), 98), title)
                putExtra(StringCodec.decode(byteArrayOf(), 173), DpSdkHelper.buildUrl(title))
                putExtra(StringDecoder.decode(byteArrayOf(), 25), 2)
            }
        } else {
            intentLabel = Intent(app.getContext(), HotNewsActivity::class.java).apply {
                putExtra(StringCodec.decode(byteArrayOf(), 55), section.subtitle)
            }
        }
        // Intent equality ignores extras, so distinct request codes keep this and the template at
        // code 3, both possibly aimed at HotNewsActivity, from overwriting each other under
        // FLAG_UPDATE_CURRENT.
        val pendingLabel = PendingIntent.getActivity(
                app.getContext(),
                1,
                intentLabel,
                PendingIntent.FLAG_UPDATE_CURRENT
        )
        setOnClickPendingIntent(R.id.xss, pendingLabel)
        // 点击头部按钮
        val intentRefresh = Intent(app.getContext(), HotWidgetProvider::class.java).apply {
            // Tapping R.id.qp0 sends this decoded action as a broadcast to the provider itself.
            action = StringCodec.decode(byteArrayOf(), 41)
        }
        val pendingRefresh = PendingIntent.getBroadcast(
                app.getContext(),
                2,
                intentRefresh,
                PendingIntent.FLAG_UPDATE_CURRENT
        )
        setOnClickPendingIntent(R.id.qp0, pendingRefresh)
        // 清单
        val intent = Intent(app.getContext(), HotListService::class.java).apply {
            // The intent's own URI form is stored as its data, which Intent.filterEquals compares
            // even though it ignores extras.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        setRemoteAdapter(R.id.zns, intent)
        // 模板
        val intentTemplate = Intent(app.getContext(), HotNewsActivity::class.java).apply {
            putExtra(StringCodec.decode(byteArrayOf(), 247), R.id.zns)
        }
        val pendingTemplate = PendingIntent.getActivity(
                app.getContext(),
                3,
                intentTemplate,
                PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Row taps in a collection can only start activities through this template, completed by
        // any fill-in intent a row sets.
        setPendingIntentTemplate(R.id.zns, pendingTemplate)
    }
}
