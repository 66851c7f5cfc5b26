/*
 * Shows a fixed list of maps in a RecyclerView, creating a MapViewHolder per row and binding it by
 * position. Every row shares one listener that forwards a tapped map to
 * MainViewModel.openMapDetails.
 */
package com.pellanor.minecraftmod.ui.component.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellanor.minecraftmod.data.dto.map.MapItem
import com.pellanor.minecraftmod.databinding.MapItemBinding
import com.pellanor.minecraftmod.ui.base.listeners.RecyclerItemListener
import com.pellanor.minecraftmod.ui.component.main.MainViewModel

class MapsAdapter (
    private val mainViewModel: MainViewModel,
    private val maps: List<MapItem>
) : RecyclerView.Adapter<MapViewHolder>() {

    /**
     * Created once per adapter and handed to every holder on bind, rather than a new listener per
     * row.
     */
    private val onItemClickListener = object : RecyclerItemListener {
        override fun onItemSelected(map: MapItem) {
            mainViewModel.openMapDetails(map)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val itemBinding = MapItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MapViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MapViewHolder, position: Int) {
        holder.bind(maps[position], onItemClickListener)
    }

    override fun getItemCount(): Int {
        return maps.size
    }
}
