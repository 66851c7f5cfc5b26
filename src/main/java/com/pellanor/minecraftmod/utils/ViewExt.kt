package com.pellanor.minecraftmod.utils

import android.view.View
import android.widget.ImageView
import com.brinotia.modsmcpemaps2.common.AppConst
import com.bumptech.glide.Glide

fun View.toGone() {
    visibility = View.GONE
}

fun ImageView.loadImage(url: String) {
    Glide.with(context).load(AppConst.remote(url)).into(this)
}
