/*
 * Supplies a SignAdapter with its view and fixed placement values, and registers itself with the
 * host's lifecycle as soon as it is constructed.
 */
package com.mc.cpyr.chat.guide

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.chat.core.guide.adapter.SignAdapter

import net.diandroidwgx.tdpctsbanana.R

class ChartComponent constructor(var host: LifecycleOwner) : SignAdapter, LifecycleObserver {
    init {
        host.lifecycle.addObserver(this)
    }

    @SuppressLint("InflateParams")
    override fun createView(layoutInflater: LayoutInflater): View = layoutInflater.inflate(R.layout.nqd, null, false)

    override fun getYOffset(): Int = -80
    override fun getSpanCount(): Int = 4
    override fun getDefaultMode(): Int = 0
    override fun getGravity(): Int = Gravity.TOP

}
