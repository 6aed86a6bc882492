/*
 * ViewModel base whose appContext reads the Application from AppComponentHolder's shared component
 * on each call.
 */
package app.lib.common.kit.component.model.base

import android.content.Context
import androidx.lifecycle.ViewModel
import app.core.di.AppComponentHolder

open class BaseComponent : ViewModel() {

    fun appContext(): Context = AppComponentHolder.baseAppComponent.application()
}
