/*
 * Shows a dialog for one ChatMessage with open and close buttons, the sender avatar and the
 * message text. createBinding stores the binding that onActivityCreated then wires up, so model
 * must be set before the fragment's activity is created. Each button dismisses the dialog and then
 * reports its code through onResultCallback. An overlay animation is played over the open button
 * once the button has a layout.
 */
package com.mc.cpyr.chat.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

import app.core.di.AppComponentHolder.baseAppComponent
import app.dialog.base.IntDialogFragment
import lib.base.core.common.util.log.Logger
import com.chat.core.main.databinding.OpenRedPacketBinding
import app.chat.ui.ChatMessage
import app.lottie.overlay.AnimationOverlay
import com.media.image.loader.ImageLoader
import app.analytics.throttle.EventDispatcher.EventTracker
import com.support.text.codec.impl.StringCodec

import com.bumptech.glide.load.resource.bitmap.CircleCrop

import oooOOooo.oo0OOO00.oOooo000

@Route(path = "/chat/fragment/chat/award")
class OpenRedPacketDialogFragment @JvmOverloads constructor(var isPending: Boolean = false) : IntDialogFragment() {
    /**
     * Gets 1 after an open tap and 2 after a close tap; when null, the result is dropped.
     */
    var onResultCallback: ((rr: Int) -> Unit)? = null
    lateinit var binding2: OpenRedPacketBinding
    lateinit var model: ChatMessage
    override val backgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)
    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?  {
        val binding2 = OpenRedPacketBinding.inflate(layoutInflater, container, false)
        this.binding2 = binding2
        return binding2
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val openButton = binding2.openButton
        openButton.setOnClickListener {
            EventTracker.onEvent(oOooo000.oOOOOoo0(byteArrayOf(), 2))
            // Allowing state loss lets the dismissal go through even if the host has already saved
            // its state.
            dismissAllowingStateLoss()
            onResultCallback?.invoke(1)
        }
        binding2.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
            onResultCallback?.invoke(2)
        }
        val avatarView = binding2.avatarView
        // Circle cropping stays off for this avatar
        val isCircle: Boolean? = false
        // senderName serves as the image source; when it is null or empty, the avatar is cleared
        // instead of starting a load.
        if (model.senderName.isNullOrEmpty()) {
            avatarView.setImageDrawable(null)
        } else {
            // If ImageLoader.with throws, the error is logged and no load is started, leaving the
            // avatar as it is.
            val requestManager = try {
                ImageLoader.with(avatarView)
            } catch (e: Throwable) {
                Logger.error("bind glide with view error. ${e.message}")
                null
            }
            if (requestManager != null) {
                requestManager
                        .asDrawable()
                        .load(model.senderName)
                        .run {
                            if (isCircle == true) {
                                downsample(DownsampleStrategy.CENTER_INSIDE).transform(CircleCrop())
                            } else {
                                dontTransform()
                            }
                        }
                        .into(avatarView)
            }
        }
        binding2.contentText.text= model.content
        // Tracked only when the fragment was built with isPending set to true.
        if (isPending) {
            EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 45))
        }

        // The overlay needs the button's final position: it plays now if the button is laid out
        // with no layout pending, otherwise it waits for the next layout pass.
        if (openButton.isLaidOut && !openButton.isLayoutRequested) {
            AnimationOverlay(oOooo000.oOOOOoo0(byteArrayOf(), 72), StringCodec.decode(byteArrayOf(), 112)).playAt(binding2.animationParent, openButton, -130, 150, 50f)
        } else {
            openButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removed first so later layout changes do not replay the animation.
                    view.removeOnLayoutChangeListener(this)
                    AnimationOverlay(oOooo000.oOOOOoo0(byteArrayOf(), 94), StringCodec.decode(byteArrayOf(), 89)).playAt(binding2.animationParent, openButton, -130, 150, 50f)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
