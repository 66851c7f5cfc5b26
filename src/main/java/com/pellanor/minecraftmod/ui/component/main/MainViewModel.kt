/*
 * Loads the map list from the repository as soon as the view model is created and exposes it to
 * the UI as LiveData. Each emission may also trigger a one-time rating prompt. Toast messages,
 * map-detail navigation and the rating prompt are sent as single events, and the user's rating
 * status is recorded through the repository.
 */
package com.pellanor.minecraftmod.ui.component.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellanor.minecraftmod.data.DataRepository
import com.pellanor.minecraftmod.data.Resource
import com.pellanor.minecraftmod.data.dto.map.MapItem
import com.pellanor.minecraftmod.data.dto.map.Maps
import com.pellanor.minecraftmod.ui.base.BaseViewModel
import com.pellanor.minecraftmod.utils.SingleEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : BaseViewModel() {

    /**
     * Only this class writes to the mutable holder, and observers get the read-only view below.
     */
    private val mapsLiveDataPrivate = MutableLiveData<Resource<Maps>>()
    val mapsLiveData: LiveData<Resource<Maps>>
        get() = mapsLiveDataPrivate

    private val showToastPrivate = MutableLiveData<SingleEvent<Any>>()
    val showToast: LiveData<SingleEvent<Any>>
        get() = showToastPrivate

    private val openMapDetailsPrivate = MutableLiveData<SingleEvent<MapItem>>()
    val openMapDetails: LiveData<SingleEvent<MapItem>>
        get() = openMapDetailsPrivate

    private val showRateDialogPrivate = MutableLiveData<SingleEvent<Any>>()

    val showRateDialog: LiveData<SingleEvent<Any>>
        get() = showRateDialogPrivate

    init {
        getMaps()
    }

    fun getMaps() {
        viewModelScope.launch {
            // Loading is posted first, so observers show progress before the repository emits
            // anything.
            mapsLiveDataPrivate.value = Resource.Loading()
            // For each emitted result, the list LiveData is updated and the rated flag is read
            // again, so the prompt check runs once per emission.
            dataRepository.requestMaps().collect { resource ->
                mapsLiveDataPrivate.value = resource
                // Ask for a rating only if the user has not rated yet
                dataRepository.isRated().collect { resource ->
                    if (resource.data == false) {
                        showRateDialogPrivate.value = SingleEvent(true)
                    }
                }
            }
        }
    }

    fun showToastMessage(errorCode: Int) {
        // The numeric code is turned into an error object, and only its description goes to the
        // toast.
        val error = errorManager.getError(errorCode)
        showToastPrivate.value = SingleEvent(error.description)
    }

    fun openMapDetails(map: MapItem) {
        openMapDetailsPrivate.value = SingleEvent(map)
    }

    fun setRated() {
        viewModelScope.launch {
            // Collecting with no action runs the flow so the write happens, and its values are
            // discarded.
            dataRepository.setRated().collect()
        }
    }

}
