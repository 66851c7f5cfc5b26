/*
 * Callback contract a list uses to report which MapItem was selected.
 */
package com.pellanor.minecraftmod.ui.base.listeners

import com.pellanor.minecraftmod.data.dto.map.MapItem

interface RecyclerItemListener {

    fun onItemSelected(map: MapItem)

}
