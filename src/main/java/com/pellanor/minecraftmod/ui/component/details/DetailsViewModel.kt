/*
 * Holds the state of a map details screen: the selected map, whether its world and template files
 * are downloaded, and the progress of a download. initIntentData must run first, because it stores
 * the map and picks the two download entries that the download and open actions use. Files
 * download into the file source's root folder. When a download completes, the item's url is
 * recorded through the repository and both downloaded states are read again.
 */
package com.pellanor.minecraftmod.ui.component.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.downloader.OnDownloadListener
import com.pellanor.minecraftmod.data.DataRepository
import com.pellanor.minecraftmod.data.Resource
import com.pellanor.minecraftmod.data.dto.map.DownloadItem
import com.pellanor.minecraftmod.data.dto.map.MapItem
import com.pellanor.minecraftmod.ui.base.BaseViewModel
import com.pellanor.minecraftmod.utils.Download
import com.pellanor.minecraftmod.utils.FileSource
import com.pellanor.minecraftmod.utils.SharedPrefsSource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

class DetailsViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : BaseViewModel() {

    @Inject
    lateinit var download: Download

    @Inject
    lateinit var sharedPrefs: SharedPrefsSource

    @Inject
    lateinit var file: FileSource

    /**
     * These start as empty items and stay so until reloadDownloadState finds entries titled
     * "McTemplate" or "McWorld"; a map without such an entry keeps the empty default.
     */
    private var mcWorld: DownloadItem = DownloadItem()
    private var mcTemplate: DownloadItem = DownloadItem()

    private val mapLiveDataPrivate = MutableLiveData<MapItem>()
    private val mcWorldLiveDataPrivate = MutableLiveData<Resource<Boolean>>()
    private val mcTemplateLiveDataPrivate = MutableLiveData<Resource<Boolean>>()
    private val downloadLiveDataPrivate = MutableLiveData<Resource<Any>>()

    val mapLiveData: LiveData<MapItem>
        get() = mapLiveDataPrivate

    val mcWorldLiveData: LiveData<Resource<Boolean>>
        get() = mcWorldLiveDataPrivate

    val mcTemplateLiveData: LiveData<Resource<Boolean>>
        get() = mcTemplateLiveDataPrivate

    val downloadLiveData: LiveData<Resource<Any>>
        get() = downloadLiveDataPrivate

    fun reloadDownloadState() {
        mapLiveDataPrivate.value?.downloadItems?.forEach {
            if (it.title.contentEquals("McTemplate")) mcTemplate = it
            if (it.title.contentEquals("McWorld")) mcWorld = it
        }

        // Both checks run in one coroutine, so the template check starts only after the world flow
        // completes; a world flow that never completes leaves the template state unset.
        viewModelScope.launch {
            dataRepository.isDownloaded(mcWorld.url).collect {
                mcWorldLiveDataPrivate.value = it
            }

            dataRepository.isDownloaded(mcTemplate.url).collect {
                mcTemplateLiveDataPrivate.value = it
            }
        }
    }

    fun initIntentData(map: MapItem) {
        mapLiveDataPrivate.value = map
        reloadDownloadState()
    }

    /**
     * Both checks read a shared-preferences boolean keyed by the item's url, which is also the
     * file name used on disk.
     */
    private fun isMcWorldDownloaded(data: DownloadItem) = sharedPrefs.getBoolean(data.url)

    private fun isMcTemplateDownloaded(data: DownloadItem) = sharedPrefs.getBoolean(data.url)

    private fun downloadFile(item: DownloadItem) {
        // The remote path joins the base address, the map id and the item url with slashes; if no
        // map is set yet, the id segment becomes the text null.
        val path = "https://files.example/minecraft-mod/addons/${mapLiveDataPrivate.value?.id}/${item.url}"
        val folderDestination = file.rootFolder

        downloadLiveDataPrivate.value = Resource.Loading()

        download.downloadFile(
            path,
            folderDestination,
            item.url,
            object : OnDownloadListener {
                override fun onDownloadComplete() {
                    downloadLiveDataPrivate.value = Resource.Success(true)
                    // Mark downloaded
                    viewModelScope.launch {
                        // collect() waits for the recording flow to finish, so the reload that
                        // follows sees the new entry.
                        dataRepository.addToDownloaded(item.url).collect()
                        reloadDownloadState()
                    }
                }

                override fun onError(error: com.downloader.Error) {
                    // Any failure posts DataError with code -2, and the error's details are
                    // dropped.
                    downloadLiveDataPrivate.value = Resource.DataError(-2)
                }
            })
    }

    fun downloadMcWorld() {
        // A file already marked as downloaded is opened from the root folder instead of being
        // fetched again.
        if (isMcWorldDownloaded(mcWorld)) file.open("${file.rootFolder}/${mcWorld.url}")
        else downloadFile(mcWorld)
    }

    fun downloadMcTemplate() {
        if (isMcTemplateDownloaded(mcTemplate)) file.open("${file.rootFolder}/${mcTemplate.url}")
        else downloadFile(mcTemplate)
    }
}
