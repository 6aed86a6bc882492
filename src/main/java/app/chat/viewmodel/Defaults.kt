/*
 * Empty view model with no state or behaviour of its own.
 */
package app.chat.viewmodel

import androidx.lifecycle.ViewModel

class Defaults : ViewModel()
