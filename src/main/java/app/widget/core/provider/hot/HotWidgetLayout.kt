/*
 * RemoteViews that inflates R.layout.gse from the application's own package, with no further
 * setup.
 */
package app.widget.core.provider.hot

import android.widget.RemoteViews
import app.storage.files.AppContext
import net.diandroidwgx.tdpctsbanana.R

internal class HotWidgetLayout : RemoteViews(
    AppContext.getContext().packageName,
    R.layout.gse
)
