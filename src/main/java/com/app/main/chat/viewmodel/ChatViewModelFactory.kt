/*
 * Builds any requested ViewModel by reflection through its no-argument constructor; a class
 * without one throws NoSuchMethodException.
 */
package com.app.main.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChatViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getDeclaredConstructor().newInstance()
    }
}
