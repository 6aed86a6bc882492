/*
 * Gives wallet view models the repository and the application, which is looked up from
 * AppComponentHolder on every read.
 */
package app.wallet.viewmodel

import android.app.Application
import app.base.mvvm.BaseViewModel
import app.core.di.AppComponentHolder
import app.rpg.repo.RpgRepository

open class BaseWalletViewModel(val useCase: RpgRepository) : BaseViewModel() {

    val application: Application
        get() = AppComponentHolder.baseAppComponent.application()
}
