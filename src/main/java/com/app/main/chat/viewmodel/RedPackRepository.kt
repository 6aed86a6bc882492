/*
 * ViewModel that runs RpgRepository.search in viewModelScope. Each successful result is published
 * to state, and failures go to the result's handleError. thirdGame sets timeInfo to true.
 */
package com.app.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.model.AwardInfo
import app.lottie.key.ResourceKey
import app.rpg.repo.RpgRepository
import kotlinx.coroutines.launch

class RedPackRepository : ViewModel() {

    val repository: RpgRepository = RpgRepository.getInstance()

    val state = MutableLiveData<AwardInfo>()

    val detailFlow = MutableLiveData<ResourceKey?>()

    val timeInfo = MutableLiveData<Boolean>()

    fun reportAndDismiss(msgId: String, scene: String) {
        viewModelScope.launch {
            repository.search(msgId, scene).collect { result ->
                if (result.isSuccess()) {
                    // viewModelScope runs on the main thread, so setting value directly is allowed
                    // here.
                    state.value = result.data
                } else {
                    result.handleError()
                }
            }
        }
    }

    fun thirdGame() {
        timeInfo.value = true
    }
}
