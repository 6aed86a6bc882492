/*
 * Internal ad statuses. toApiStatus matches by name, so LOAD_START, LOAD_FAILED and SHOW_FAILED
 * map to null.
 */
package com.vellafen.apiimpl.ad.entity

import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiStatus

enum class AdStatus {
    LOAD_START,
    LOAD_FAILED,
    ERROR,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    SHOW_FAILED;

    fun toApiStatus(): ApiStatus? = ApiStatus.values().firstOrNull { it.name == name }
}
