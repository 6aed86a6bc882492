/*
 * Shows media file entries as list rows. onCreateViewHolder inflates the row layout without
 * attaching it to the parent and wraps it in a holder that finds its image and text views once.
 * onBindViewHolder fills those views from a MediaFileInfo's icon and path.
 */
package app.ui.list.cell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.diandroidwgx.tdpctsbanana.R

import app.cache.key.MediaFileInfo

import app.widget.adapter.BaseItemAdapter

class ImageTextAdapter : BaseItemAdapter() {
	override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup) : RecyclerView.ViewHolder {
		val root = inflater.inflate(R.layout.p8y, group, false)
		return ImageTextHolder(root)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
		// Both casts throw ClassCastException on any other holder or item type, so this adapter
		// must receive only MediaFileInfo items.
		val h = holder as ImageTextHolder
		val info = item as MediaFileInfo
		h.imageView.setImageDrawable(info.icon)
		h.textView.text = info.path
	}

	inner class ImageTextHolder(root: View) : RecyclerView.ViewHolder(root) {
		val imageView = root.findViewById(R.id.vat) as ImageView
		val textView = root.findViewById(R.id.ynm) as TextView
	}
}
