/*
 * Binds one map row: title, a random download figure, a thumbnail built from the map's id and
 * first image, and a click handler that passes the map to the given listener.
 */
package com.pellanor.minecraftmod.ui.component.main.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pellanor.minecraftmod.data.dto.map.MapItem
import com.pellanor.minecraftmod.databinding.MapItemBinding
import com.pellanor.minecraftmod.ui.base.listeners.RecyclerItemListener
import com.pellanor.minecraftmod.utils.loadImage
import kotlin.math.floor
import kotlin.random.Random

class MapViewHolder(private val itemBinding: MapItemBinding): RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(map: MapItem, recyclerItemListener: RecyclerItemListener){
        // The shown download count is a random value between 1.00k and 10.00k
        val downloadCount = Random.Default.nextDouble(1.0, 10.0)
        val decimalPlaces = 100
        // Truncates to hundredths rather than rounding: 3.14159 gives floor(314.159) = 314, then
        // 314 / 100 = 3.14, shown as "3.14k". Each bind draws a new value, so a rebound row may
        // show a different figure.
        val truncatedHundredths =
            floor(downloadCount * decimalPlaces)
        itemBinding.tvTitle.text = map.title
        itemBinding.tvDownload.text = "${truncatedHundredths / decimalPlaces}k"
        // Needs at least one entry in imageItems; an empty list throws here.
        itemBinding.ivThumb.loadImage("https://images.example/minecraft-mod/addons/${map.id}/${map.imageItems[0].url}")
        itemBinding.llMapItem.setOnClickListener {
            recyclerItemListener.onItemSelected(map)
        }
    }
}
