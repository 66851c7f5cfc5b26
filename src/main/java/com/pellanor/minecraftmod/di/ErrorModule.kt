/*
 * Dagger module mapping two error-handling interfaces to concrete classes: ErrorManager serves
 * ErrorUseCase and ErrorMapper serves ErrorMapperSource, each scoped as a singleton.
 */
package com.pellanor.minecraftmod.di

import com.pellanor.minecraftmod.data.error.mapper.ErrorMapper
import com.pellanor.minecraftmod.data.error.mapper.ErrorMapperSource
import com.pellanor.minecraftmod.usecase.errors.ErrorManager
import com.pellanor.minecraftmod.usecase.errors.ErrorUseCase
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ErrorModule {

    /**
     *******************************
     * error factory
     *******************************
     */
    @Singleton
    @Binds
    abstract fun provideErrorFactoryImpl(errorManager: ErrorManager): ErrorUseCase


    @Binds
    @Singleton
    abstract fun provideErrorMapper(errorMapper: ErrorMapper): ErrorMapperSource

}
