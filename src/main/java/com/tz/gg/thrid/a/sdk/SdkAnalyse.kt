/*
 * ARouter provider interface that adds no members of its own.
 */
package com.tz.gg.thrid.a.sdk

import com.alibaba.android.arouter.facade.template.IProvider

interface SdkAnalyse : IProvider
