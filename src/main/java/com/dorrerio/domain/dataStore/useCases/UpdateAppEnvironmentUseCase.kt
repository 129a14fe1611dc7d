/*
 * Use case saving a new backend environment; it returns nothing.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.SuspendedUseCase
import com.dorrerio.domain.dataStore.model.AppEnvironment

interface UpdateAppEnvironmentUseCase : SuspendedUseCase<AppEnvironment, Unit>
