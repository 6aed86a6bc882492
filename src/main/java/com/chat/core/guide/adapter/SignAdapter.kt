/*
 * Supplies a guide view and its offset, span count, mode and gravity.
 */
package com.chat.core.guide.adapter

import android.view.LayoutInflater
import android.view.View

interface SignAdapter {
    fun createView(layoutInflater: LayoutInflater): View

    fun getYOffset(): Int

    fun getSpanCount(): Int

    fun getDefaultMode(): Int

    fun getGravity(): Int
}
