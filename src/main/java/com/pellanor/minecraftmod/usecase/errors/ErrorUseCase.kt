package com.pellanor.minecraftmod.usecase.errors

import com.pellanor.minecraftmod.data.error.Error

interface ErrorUseCase {
    fun getError(errorCode: Int): Error
}
