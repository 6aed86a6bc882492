/*
 * Shows SettingOption entries as rows with a label and an icon that marks whether the option is
 * enabled, and passes taps to an optional listener. Each holder subscribes to its own view's click
 * stream once, when it is created. Only the first click in any 500 ms window reaches
 * ViewClickConsumer, which is built with the holder. onClick then reads the holder's current
 * layout position and looks up the matching item. Binding writes the position into each option's
 * level field.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import java.util.concurrent.TimeUnit

import net.diandroidwgx.tdpctsbanana.R

import app.data.model2.SettingOption

import app.sdk.init.ViewClickConsumer

import com.jakewharton.rxbinding4.view.clicks

import common.util.view.ArrayUtils

class ItemClickAdapter(var items: MutableList<SettingOption>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While null, onClick drops taps.
     */
    var listener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as ClickableViewHolder
        val item = items?.get(position)
        // For a null entry the label is set to null, and the icon falls to qxu because the enabled
        // check is not true.
        item?.level = position
        h.label.text = item?.key
        if (item?.enabled == true) {
            ArrayUtils.setImageResource(h.icon, R.mipmap.v8)
        } else {
            ArrayUtils.setImageResource(h.icon, R.mipmap.qxu)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.gyj, parent, false)
        return ClickableViewHolder(inflate)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, item: SettingOption?)
    }

    /**
     * Declared inner so onClick can reach the adapter's listener and items.
     */
    inner class ClickableViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        var icon: AppCompatImageView = view.findViewById(R.id.vy9)
        var label: AppCompatTextView = view.findViewById(R.id.dk1)
        override fun onClick(v: View?) {
            val listener = this@ItemClickAdapter.listener
            if (listener != null) {
                // Read at tap time, so the lookup follows the row's current place in the layout,
                // not the position it was bound at.
                val pos = layoutPosition
                listener.onItemClick(v, pos, items?.get(pos))
            }
        }

        init {
            // Set up in init rather than in onBindViewHolder, so rebinding a recycled holder does
            // not add another subscription.
            view.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(
                    ViewClickConsumer(view, this),
                    io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
                    io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                )
        }
    }
}
