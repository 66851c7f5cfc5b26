/*
 * Shows the favourite maps with the main screen's view model, layout and adapter. The catalogue
 * arrives through mainViewModel.mapsLiveData. handleMapsList keeps only the maps that
 * dataRepository reports as favourites and then puts in a new adapter. Row taps go through
 * mainViewModel, whose openMapDetails event starts the details screen.
 */
package com.pellanor.minecraftmod.ui.component.favorites

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellanor.minecraftmod.data.DataRepository
import com.pellanor.minecraftmod.data.Resource
import com.pellanor.minecraftmod.data.dto.map.MapItem
import com.pellanor.minecraftmod.data.dto.map.Maps
import com.pellanor.minecraftmod.databinding.ActivityMainBinding
import com.pellanor.minecraftmod.ui.base.BaseActivity
import com.pellanor.minecraftmod.ui.component.details.DetailsActivity
import com.pellanor.minecraftmod.ui.component.main.MainViewModel
import com.pellanor.minecraftmod.ui.component.main.adapter.MapsAdapter
import com.pellanor.minecraftmod.utils.SingleEvent
import com.pellanor.minecraftmod.utils.observe
import com.pellanor.minecraftmod.utils.observeEvent
import com.pellanor.minecraftmod.utils.toGone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The favourite maps: the catalogue's maps whose ids DataRepository keeps as favourites, in the
 * main list's layout; a row opens its details.
 */
@AndroidEntryPoint(BaseActivity::class)
class FavoritesListActivity : Hilt_FavoritesListActivity() {

    @Inject
    lateinit var dataRepository: DataRepository

    /**
     * viewModels() gives this activity its own MainViewModel instance, which lives across
     * configuration changes.
     */
    private val mainViewModel: MainViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding

    override fun initViewBinding() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // No adapter yet; one is set only after the favourites are filtered.
        binding.rvMapList.layoutManager = LinearLayoutManager(this)
    }

    override fun observeViewModel() {
        observe(this, mainViewModel.mapsLiveData, ::handleMapsList)
        observeEvent(this, mainViewModel.openMapDetails, ::navigateToDetailsScreen)
    }

    private fun handleMapsList(status: Resource<Maps>) {
        // Only Loading shows the spinner. Success and DataError both go on, and DataError's null
        // data yields an empty list.
        if (status is Resource.Loading) {
            binding.pbLoading.visibility = View.VISIBLE
            return
        }
        val maps = status.data?.maps.orEmpty()
        // The filtering suspends, so it runs in lifecycleScope and is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            val favourites = maps.filter { map ->
                var favourite = false
                // filter is inline, so collect may suspend here. Each map waits for its flow to
                // finish before the next is checked, and the last value emitted decides; a null or
                // false value counts as not a favourite.
                dataRepository.isFavourite(map.id).collect { favourite = it.data == true }
                favourite
            }
            binding.pbLoading.toGone()
            // A fresh adapter each time the catalogue updates. Its rows report taps to
            // mainViewModel, which fires openMapDetails.
            binding.rvMapList.adapter = MapsAdapter(mainViewModel, favourites)
        }
    }

    private fun navigateToDetailsScreen(event: SingleEvent<MapItem>) {
        event.getContentIfNotHandled()?.let {
            // The map travels as the MAP_ITEM_KEY extra through MapItem's Parcelable form.
            startActivity(Intent(this, DetailsActivity::class.java).putExtra("MAP_ITEM_KEY", it))
        }
    }
}
