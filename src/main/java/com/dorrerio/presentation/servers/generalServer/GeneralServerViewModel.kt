/*
 * Keeps the seven use cases passed to its constructor as private properties and, being an AndroidX
 * ViewModel, survives configuration changes of its owner.
 */
package com.dorrerio.presentation.servers.generalServer

import androidx.lifecycle.ViewModel
import com.dorrerio.domain.auth.ObserveSessionUseCase
import com.dorrerio.domain.servers.useCases.GetConfigServerUseCase
import com.dorrerio.domain.servers.useCases.GetSelectedServerUseCase
import com.dorrerio.domain.servers.useCases.GetServersUseCase
import com.dorrerio.domain.servers.useCases.SaveSelectedServerUseCase
import com.dorrerio.domain.servers.useCases.UpdateFavoritesUseCase
import com.dorrerio.domain.user.GetUserInMemoryUseCase

/**
 * Its parameters match FavoritesServerViewModel's except for two: the full server list and the
 * session observer take the place of the favourite servers and the observed in-memory user.
 */
class GeneralServerViewModel(
    private val getUserInMemoryUseCase: GetUserInMemoryUseCase,
    private val getSelectedServerUseCase: GetSelectedServerUseCase,
    private val saveSelectedServerUseCase: SaveSelectedServerUseCase,
    private val getServersUseCase: GetServersUseCase,
    private val observeSessionUseCase: ObserveSessionUseCase,
    private val getConfigServerUseCase: GetConfigServerUseCase,
    private val updateFavoritesUseCase: UpdateFavoritesUseCase
) : ViewModel()
