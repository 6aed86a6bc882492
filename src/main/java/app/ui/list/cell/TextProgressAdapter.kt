/*
 * Shows NamedAction items as rows with the action's name plus either an icon or a progress bar,
 * chosen from the item's revision value. The holder finds its three views once when it is created,
 * so binding only sets text and visibility.
 */
package app.ui.list.cell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.diandroidwgx.tdpctsbanana.R

import app.cache.key.NamedAction

import app.widget.adapter.BaseItemAdapter

class TextProgressAdapter : BaseItemAdapter() {
	override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup) : RecyclerView.ViewHolder {
		val root = inflater.inflate(R.layout.vsw, group, false)
		return TextProgressHolder(root)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
		// These casts throw ClassCastException unless the item is a NamedAction.
		val h = holder as TextProgressHolder
		val info = item as NamedAction
		h.titleView.text = info.name
		// Only state 3 shows the icon; every other state shows the progress bar.
		when (info.revision) {
			2 -> {
				// Each branch sets both views because a recycled holder keeps the visibility left
				// by its previous item; GONE also frees the hidden view's layout space.
				h.iconView.visibility = View.GONE
				h.progressBar.visibility = View.VISIBLE
			}
			3 -> {
				h.iconView.visibility = View.VISIBLE
				h.progressBar.visibility = View.GONE
			}
			else -> {
				h.iconView.visibility = View.GONE
				h.progressBar.visibility = View.VISIBLE
			}
		}
	}

	inner class TextProgressHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val titleView: TextView = itemView.findViewById(R.id.udk)
		val iconView: ImageView = itemView.findViewById(R.id.qxc)
		val progressBar: ProgressBar = itemView.findViewById(R.id.m80)
	}
}
