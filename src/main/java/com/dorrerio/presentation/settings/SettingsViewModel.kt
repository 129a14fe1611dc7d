/*
 * Keeps six use cases from its constructor as private properties, covering the in-memory user, the
 * session, the traffic filter and the auto-reconnect setting.
 */
package com.dorrerio.presentation.settings

import androidx.lifecycle.ViewModel
import com.dorrerio.domain.auth.ObserveSessionUseCase
import com.dorrerio.domain.dataStore.useCases.GetIsAutoReconnectUseCase
import com.dorrerio.domain.dataStore.useCases.UpdateAutoReconnectUseCase
import com.dorrerio.domain.trafficFilter.useCases.ObserveTrafficFilterUseCase
import com.dorrerio.domain.user.useCases.ObserveUserInMemoryUseCase
import com.dorrerio.domain.user.useCases.UpdateUserInMemoryUseCase

/**
 * The auto-reconnect pair reads and writes one stored flag; LocalDataTest checks that a written
 * value reads back at once.
 */
class SettingsViewModel(
    private val updateUserInMemoryUseCase: UpdateUserInMemoryUseCase,
    private val observeUserInMemoryUseCase: ObserveUserInMemoryUseCase,
    private val observeSessionUseCase: ObserveSessionUseCase,
    private val observeTrafficFilterUseCase: ObserveTrafficFilterUseCase,
    private val getIsAutoReconnectUseCase: GetIsAutoReconnectUseCase,
    private val updateAutoReconnectUseCase: UpdateAutoReconnectUseCase
) : ViewModel()
