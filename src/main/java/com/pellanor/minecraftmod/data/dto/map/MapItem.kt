/*
 * Carries one catalogue map from Gson's parse to the details screen. writeToParcel and CREATOR
 * must read back the same values in the same order they were written.
 */
package com.pellanor.minecraftmod.data.dto.map

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One map of the catalogue; it travels to the details screen as a Parcelable.
 */
data class MapItem(
    val id: String = "",
    val title: String = "",
    val text: String = "",
    @SerializedName("images") val imageItems: List<ImageItem> = emptyList(),
    @SerializedName("downloads") val downloadItems: List<DownloadItem> = emptyList()
) : Parcelable {

    /**
     * Zero: the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Order is the contract: id, title and text first, then the image urls, then the download
     * titles, then the download urls. Downloads go as two parallel lists, and CREATOR zips them
     * back together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeStringList(imageItems.map { it.url })
        dest.writeStringList(downloadItems.map { it.title })
        dest.writeStringList(downloadItems.map { it.url })
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MapItem> {
            // Every string is non-null because writeToParcel writes non-null fields. Example: one
            // download (McWorld, w.mcworld) is written as ["McWorld"] and ["w.mcworld"], and zip
            // rebuilds DownloadItem("McWorld", "w.mcworld"); the titles list is read first because
            // the receiver of zip is evaluated before its argument.
            override fun createFromParcel(source: Parcel) = MapItem(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.createStringArrayList()!!.map(::ImageItem),
                source.createStringArrayList()!!.zip(source.createStringArrayList()!!, ::DownloadItem)
            )

            override fun newArray(size: Int) = arrayOfNulls<MapItem>(size)
        }
    }
}
