package app.lib.common.kit.component.model.base

import android.content.Context
import app.core.di.AppComponentHolder

open class BaseComponent {

    fun appContext(): Context = AppComponentHolder.baseAppComponent.application()
}
