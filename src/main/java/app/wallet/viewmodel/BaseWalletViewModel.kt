package app.wallet.viewmodel

import app.base.mvvm.BaseViewModel
import app.rpg.repo.RpgRepository

open class BaseWalletViewModel(val useCase: RpgRepository) : BaseViewModel()
