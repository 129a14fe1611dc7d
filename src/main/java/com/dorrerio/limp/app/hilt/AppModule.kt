/*
 * Supplies the app version as an application-wide String tagged CurrentAppVersion.
 */
package com.dorrerio.limp.app.hilt

import com.dorrerio.presentation.annotations.CurrentAppVersion

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The qualifier keeps this String apart from any unqualified String binding.
     */
    @Provides
    @Singleton
    @CurrentAppVersion
    fun getCurrentVersionBuild(): String = "1.2.2"

}
