package com.pellanor.minecraftmod.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * A screen sets its content in initViewBinding and starts observing its view model in
 * observeViewModel, both from onCreate.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun observeViewModel()

    protected abstract fun initViewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewBinding()
        observeViewModel()
    }
}
