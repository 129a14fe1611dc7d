/*
 * Takes seven use cases through its constructor and keeps each as a private property; as an
 * AndroidX ViewModel, it outlives configuration changes of its screen.
 */
package com.dorrerio.presentation.servers.favoritesServer

import androidx.lifecycle.ViewModel
import com.dorrerio.domain.servers.useCases.GetConfigServerUseCase
import com.dorrerio.domain.servers.useCases.GetFavoritesServersUseCase
import com.dorrerio.domain.servers.useCases.GetSelectedServerUseCase
import com.dorrerio.domain.servers.useCases.SaveSelectedServerUseCase
import com.dorrerio.domain.servers.useCases.UpdateFavoritesUseCase
import com.dorrerio.domain.user.GetUserInMemoryUseCase
import com.dorrerio.domain.user.useCases.ObserveUserInMemoryUseCase

/**
 * Differs from GeneralServerViewModel only in taking the favourite servers and the observed
 * in-memory user, where that one takes all servers and the session observer.
 */
class FavoritesServerViewModel(
    private val getUserInMemoryUseCase: GetUserInMemoryUseCase,
    private val getSelectedServerUseCase: GetSelectedServerUseCase,
    private val saveSelectedServerUseCase: SaveSelectedServerUseCase,
    private val getFavoritesServersUseCase: GetFavoritesServersUseCase,
    private val observeUserInMemoryUseCase: ObserveUserInMemoryUseCase,
    private val getConfigServerUseCase: GetConfigServerUseCase,
    private val updateFavoritesUseCase: UpdateFavoritesUseCase
) : ViewModel()
