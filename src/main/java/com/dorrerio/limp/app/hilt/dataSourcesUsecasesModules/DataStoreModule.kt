/*
 * Wires the data-store use cases into the application-wide Hilt graph. Each use-case interface
 * resolves to its Impl class through a Binds method, and the DataStoreSource is built by a
 * Provides method from the application Context. Binds methods generate no construction code of
 * their own, so each Impl must itself be obtainable from the graph, usually through an Inject
 * constructor. None of these bindings carries a scope annotation, so each injection may receive a
 * new instance.
 */
package com.dorrerio.limp.app.hilt.dataSourcesUsecasesModules

import android.content.Context

import com.dorrerio.data.local.datastore.DataStoreSourceImpl
import com.dorrerio.domain.dataStore.DataStoreSource
import com.dorrerio.domain.dataStore.useCases.BlockingGetBaseUrlUseCase
import com.dorrerio.domain.dataStore.useCases.BlockingGetBaseUrlUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.GetIsAutoReconnectUseCase
import com.dorrerio.domain.dataStore.useCases.GetIsAutoReconnectUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.GetIsFirstLaunchAndSetFalseUseCase
import com.dorrerio.domain.dataStore.useCases.GetIsFirstLaunchAndSetFalseUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.GetIsFirstOnboardingUseCase
import com.dorrerio.domain.dataStore.useCases.GetIsFirstOnboardingUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.GetNeedToSendRatingUseCase
import com.dorrerio.domain.dataStore.useCases.GetNeedToSendRatingUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.ObserveAppEnvironmentUseCase
import com.dorrerio.domain.dataStore.useCases.ObserveAppEnvironmentUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.ObserveIsAutoReconnectUseCase
import com.dorrerio.domain.dataStore.useCases.ObserveIsAutoReconnectUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.UpdateAppEnvironmentUseCase
import com.dorrerio.domain.dataStore.useCases.UpdateAppEnvironmentUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.UpdateAutoReconnectUseCase
import com.dorrerio.domain.dataStore.useCases.UpdateAutoReconnectUseCaseImpl
import com.dorrerio.domain.dataStore.useCases.UpdateNeedToSendRatingUseCase
import com.dorrerio.domain.dataStore.useCases.UpdateNeedToSendRatingUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Declared as an interface because Binds methods must be abstract; Hilt reads their signatures and
 * never calls them.
 */
@Module
@InstallIn(SingletonComponent::class)
interface DataStoreModule {
    /**
     * Callers inject the interface while Hilt creates the Impl, so swapping the implementation
     * only means changing the parameter type here.
     */
    @Binds
    fun bindGetIsFirstLaunchAndSetFalseUseCase(impl: GetIsFirstLaunchAndSetFalseUseCaseImpl): GetIsFirstLaunchAndSetFalseUseCase

    @Binds
    fun bindBlockingGetBaseUrlUseCase(impl: BlockingGetBaseUrlUseCaseImpl): BlockingGetBaseUrlUseCase

    @Binds
    fun bindUpdateAppEnvironmentUseCase(impl: UpdateAppEnvironmentUseCaseImpl): UpdateAppEnvironmentUseCase

    @Binds
    fun bindObserveAppEnvironmentUseCase(impl: ObserveAppEnvironmentUseCaseImpl): ObserveAppEnvironmentUseCase

    @Binds
    fun bindGetIsFirstOnboardingUseCase(impl: GetIsFirstOnboardingUseCaseImpl): GetIsFirstOnboardingUseCase

    @Binds
    fun bindGetNeedToSendRatingUseCase(impl: GetNeedToSendRatingUseCaseImpl): GetNeedToSendRatingUseCase

    @Binds
    fun bindUpdateNeedToSendRatingUseCase(impl: UpdateNeedToSendRatingUseCaseImpl): UpdateNeedToSendRatingUseCase

    @Binds
    fun bindUpdateAutoReconnectUseCase(impl: UpdateAutoReconnectUseCaseImpl): UpdateAutoReconnectUseCase

    @Binds
    fun bindGetIsAutoReconnectUseCase(impl: GetIsAutoReconnectUseCaseImpl): GetIsAutoReconnectUseCase

    @Binds
    fun bindObserveIsAutoReconnectUseCase(impl: ObserveIsAutoReconnectUseCaseImpl): ObserveIsAutoReconnectUseCase

    /**
     * Provides methods need a concrete body, so they sit in the companion object rather than on
     * the abstract interface.
     */
    companion object {
        /**
         * Unscoped, so every request builds a fresh DataStoreSourceImpl; the ApplicationContext
         * qualifier makes Hilt pass the application-level Context rather than an Activity.
         */
        @Provides
        fun provideDataStoreSource(
            @ApplicationContext context: Context
        ): DataStoreSource = DataStoreSourceImpl(context)
    }

}
