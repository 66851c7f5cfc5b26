/*
 * Shared ViewModel base holding a lateinit ErrorManager; reading it before injection throws.
 */
package com.pellanor.minecraftmod.ui.base

import androidx.lifecycle.ViewModel
import com.pellanor.minecraftmod.usecase.errors.ErrorManager
import javax.inject.Inject

abstract class BaseViewModel : ViewModel() {

    @Inject
    lateinit var errorManager: ErrorManager

}
