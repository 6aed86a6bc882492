package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider interface.
 */
interface ToolInterceptor : IProvider
