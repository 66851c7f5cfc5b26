package com.pellanor.minecraftmod.usecase.errors

import com.pellanor.minecraftmod.data.error.Error
import com.pellanor.minecraftmod.data.error.mapper.ErrorMapper
import javax.inject.Inject

class ErrorManager @Inject constructor(private val errorMapper: ErrorMapper) : ErrorUseCase {
    override fun getError(errorCode: Int) = Error(errorCode, errorMapper.getErrorString(errorCode))
}
