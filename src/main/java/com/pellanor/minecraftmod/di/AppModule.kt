/*
 * Tells Hilt how to build the app-wide objects. Every provider is a singleton in
 * SingletonComponent and gets the application context, so each object is made once and shared by
 * every screen and view model that injects it. SharedPrefsSource made here is also what feeds
 * LocalData.
 */
package com.pellanor.minecraftmod.di

import android.content.Context
import com.pellanor.minecraftmod.data.local.LocalData
import com.pellanor.minecraftmod.utils.Download
import com.pellanor.minecraftmod.utils.File
import com.pellanor.minecraftmod.utils.FileSource
import com.pellanor.minecraftmod.utils.SharedPrefs
import com.pellanor.minecraftmod.utils.SharedPrefsSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    /**
     * The sharedPrefsSource argument comes from provideSharedPrefsSource below, so LocalData and
     * other injectors share one preferences wrapper.
     */
    @Provides
    @Singleton
    fun provideLocalRepository(@ApplicationContext context: Context, sharedPrefsSource: SharedPrefsSource): LocalData =
        LocalData(context, sharedPrefsSource)

    /**
     * Whoever injects a CoroutineContext runs its work on Dispatchers.IO, the pool meant for
     * blocking I/O.
     */
    @Provides
    @Singleton
    fun provideCoroutineContext(): CoroutineContext = Dispatchers.IO

    @Provides
    @Singleton
    fun provideDownload(@ApplicationContext context: Context): Download = Download(context)

    /**
     * File here is the utils class of that name, not java.io.File.
     */
    @Provides
    @Singleton
    fun provideFileSource(@ApplicationContext context: Context): FileSource = File(context)

    @Provides
    @Singleton
    fun provideSharedPrefsSource(@ApplicationContext context: Context): SharedPrefsSource = SharedPrefs(context)
}
