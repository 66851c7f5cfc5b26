/*
 * Dagger module binding DataRepository as the DataRepositorySource implementation, scoped so one
 * shared instance is reused.
 */
package com.pellanor.minecraftmod.di

import com.pellanor.minecraftmod.data.DataRepository
import com.pellanor.minecraftmod.data.DataRepositorySource
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class DataModule {

    @Singleton
    @Binds
    abstract fun provideDataRepository(dataRepository: DataRepository): DataRepositorySource


}
