package com.pellanor.minecraftmod.ui.component.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellanor.minecraftmod.R
import com.pellanor.minecraftmod.data.Resource
import com.pellanor.minecraftmod.data.dto.map.MapItem
import com.pellanor.minecraftmod.data.dto.map.Maps
import com.pellanor.minecraftmod.databinding.ActivityMainBinding
import com.pellanor.minecraftmod.ui.base.BaseActivity
import com.pellanor.minecraftmod.ui.component.details.DetailsActivity
import com.pellanor.minecraftmod.ui.component.main.adapter.MapsAdapter
import com.pellanor.minecraftmod.utils.SingleEvent
import com.pellanor.minecraftmod.utils.observe
import com.pellanor.minecraftmod.utils.observeEvent
import com.pellanor.minecraftmod.utils.toGone
import dagger.hilt.android.AndroidEntryPoint

/**
 * The map list: the catalogue from MainViewModel, a row opens its details; errors show as a toast,
 * and the rate prompt shows until the user rates.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {

    private val mainViewModel: MainViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding

    override fun initViewBinding() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvMapList.layoutManager = LinearLayoutManager(this)
    }

    override fun observeViewModel() {
        observe(this, mainViewModel.mapsLiveData, ::handleMapsList)
        observeEvent(this, mainViewModel.openMapDetails, ::navigateToDetailsScreen)
        observeEvent(this, mainViewModel.showToast, ::showToast)
        observeEvent(this, mainViewModel.showRateDialog, ::showRateDialog)
    }

    private fun handleMapsList(status: Resource<Maps>) {
        when (status) {
            is Resource.Loading -> binding.pbLoading.visibility = View.VISIBLE
            is Resource.Success -> {
                binding.pbLoading.toGone()
                binding.rvMapList.adapter = MapsAdapter(mainViewModel, status.data?.maps.orEmpty())
            }
            is Resource.DataError -> {
                binding.pbLoading.toGone()
                status.errorCode?.let { mainViewModel.showToastMessage(it) }
            }
        }
    }

    private fun navigateToDetailsScreen(event: SingleEvent<MapItem>) {
        event.getContentIfNotHandled()?.let {
            startActivity(Intent(this, DetailsActivity::class.java).putExtra("MAP_ITEM_KEY", it))
        }
    }

    private fun showToast(event: SingleEvent<Any>) {
        event.getContentIfNotHandled()?.let { Toast.makeText(this, it.toString(), Toast.LENGTH_LONG).show() }
    }

    private fun showRateDialog(event: SingleEvent<Any>) {
        event.getContentIfNotHandled() ?: return
        AlertDialog.Builder(this)
            .setTitle(R.string.rate_title)
            .setMessage(R.string.rate_message)
            .setPositiveButton(R.string.rate_yes) { _, _ -> mainViewModel.setRated() }
            .setNegativeButton(R.string.rate_later, null)
            .show()
    }
}
