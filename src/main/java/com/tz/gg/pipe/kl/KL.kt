/*
 * Provider contract, found through ARouter's IProvider, exposing an optional DrawVideoCallbacks
 * and an enabled check.
 */
package com.tz.gg.pipe.kl

import com.alibaba.android.arouter.facade.template.IProvider
import app.core.common.feature.DrawVideoCallbacks

interface KL : IProvider {
    val config: DrawVideoCallbacks?
    fun isEnabled(): Boolean
}
