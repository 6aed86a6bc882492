package app.widget.core.provider.hot

import android.widget.RemoteViews
import app.storage.files.AppContext
import net.diandroidwgx.tdpctsbanana.R

internal class HotWidgetLayout : RemoteViews(
    AppContext.instance.context.packageName,
    R.layout.gse
)
