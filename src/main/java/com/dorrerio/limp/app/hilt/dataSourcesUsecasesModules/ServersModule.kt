/*
 * Maps the server domain interfaces to their implementations in the singleton component. These
 * cover a remote data source, a database-backed source for the selected server, and the use cases
 * for listing, favoriting, configuring, reading, saving and observing servers. Every entry is a
 * Binds method, so Hilt constructs each Impl itself and resolves that Impl's own dependencies from
 * the same graph. No binding here is scoped, so consumers may get distinct instances per
 * injection.
 */
package com.dorrerio.limp.app.hilt.dataSourcesUsecasesModules

import com.dorrerio.data.db.servers.SelectedServerDbDataSourceImpl
import com.dorrerio.data.net.servers.ServersRemoteDataSourceImpl
import com.dorrerio.domain.servers.dataSources.SelectedServerDbDataSource
import com.dorrerio.domain.servers.dataSources.ServersRemoteDataSource
import com.dorrerio.domain.servers.useCases.GetConfigServerUseCase
import com.dorrerio.domain.servers.useCases.GetConfigServerUseCaseImpl
import com.dorrerio.domain.servers.useCases.GetFavoritesServersUseCase
import com.dorrerio.domain.servers.useCases.GetFavoritesServersUseCaseImpl
import com.dorrerio.domain.servers.useCases.GetNoFavoritesServersUseCase
import com.dorrerio.domain.servers.useCases.GetNoFavoritesServersUseCaseImpl
import com.dorrerio.domain.servers.useCases.GetSelectedServerUseCase
import com.dorrerio.domain.servers.useCases.GetSelectedServerUseCaseImpl
import com.dorrerio.domain.servers.useCases.GetServersUseCase
import com.dorrerio.domain.servers.useCases.GetServersUseCaseImpl
import com.dorrerio.domain.servers.useCases.ObserveSelectedServerUseCase
import com.dorrerio.domain.servers.useCases.ObserveSelectedServerUseCaseImpl
import com.dorrerio.domain.servers.useCases.SaveSelectedServerUseCase
import com.dorrerio.domain.servers.useCases.SaveSelectedServerUseCaseImpl
import com.dorrerio.domain.servers.useCases.UpdateFavoritesUseCase
import com.dorrerio.domain.servers.useCases.UpdateFavoritesUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Abstract interface because it holds only Binds declarations, which need no body.
 */
@Module
@InstallIn(SingletonComponent::class)
interface ServersModule {

    /**
     * Domain code depends on the interface, and this line selects the network implementation; a
     * second binding for the same interface in this component would fail the build as a duplicate.
     */
    @Binds
    fun bindServersRemoteDataSource(impl: ServersRemoteDataSourceImpl): ServersRemoteDataSource

    /**
     * The selected-server interface is backed by the database implementation.
     */
    @Binds
    fun bindSelectedServerDbDataSource(impl: SelectedServerDbDataSourceImpl): SelectedServerDbDataSource

    @Binds
    fun bindGetServersUseCase(impl: GetServersUseCaseImpl): GetServersUseCase

    @Binds
    fun bindUpdateFavoritesUseCase(impl: UpdateFavoritesUseCaseImpl): UpdateFavoritesUseCase

    @Binds
    fun bindGetConfigServerUseCase(impl: GetConfigServerUseCaseImpl): GetConfigServerUseCase

    @Binds
    fun bindGetSelectedServerUseCase(impl: GetSelectedServerUseCaseImpl): GetSelectedServerUseCase

    @Binds
    fun bindSaveSelectedServerUseCase(impl: SaveSelectedServerUseCaseImpl): SaveSelectedServerUseCase

    @Binds
    fun bindObserveSelectedServerUseCase(impl: ObserveSelectedServerUseCaseImpl): ObserveSelectedServerUseCase

    /**
     * Favorites and non-favorites lists are two separate interfaces, so each can be injected or
     * replaced on its own.
     */
    @Binds
    fun bindGetFavoritesServersUseCase(impl: GetFavoritesServersUseCaseImpl): GetFavoritesServersUseCase

    @Binds
    fun bindGetNoFavoritesServersUseCase(impl: GetNoFavoritesServersUseCaseImpl): GetNoFavoritesServersUseCase

}
