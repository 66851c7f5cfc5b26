package com.pellanor.minecraftmod.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.brinotia.modsmcpemaps2.common.AppConst
import com.downloader.Error
import com.downloader.OnDownloadListener
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Fetches a file in the background into dirPath/fileName; the listener hears the outcome on the
 * main thread. A failed download leaves no file behind.
 */
class Download @Inject constructor(@ApplicationContext context: Context) {
    private val mainThread = ContextCompat.getMainExecutor(context)
    private val client = OkHttpClient()

    fun downloadFile(url: String, dirPath: String, fileName: String, listener: OnDownloadListener) {
        val request = Request.Builder().url(AppConst.remote(url)).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainThread.execute { listener.onError(Error()) }
            }

            override fun onResponse(call: Call, response: Response) {
                val file = java.io.File(dirPath, fileName)
                val done = try {
                    response.use {
                        it.isSuccessful && it.body() != null && run {
                            file.parentFile?.mkdirs()
                            file.outputStream().use { out -> it.body()!!.byteStream().copyTo(out) }
                            true
                        }
                    }
                } catch (e: IOException) {
                    file.delete()
                    false
                }
                mainThread.execute { if (done) listener.onDownloadComplete() else listener.onError(Error()) }
            }
        })
    }
}
