/*
 * A view model that keeps an RpgRepository in its viewModel property.
 */
package app.chat.viewmodel

import app.base.mvvm.BaseViewModel
import app.rpg.repo.RpgRepository

class ChatHolder(val viewModel: RpgRepository) : BaseViewModel()
