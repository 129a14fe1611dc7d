/*
 * Use case streaming the backend environment setting; it takes no input.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.FlowUseCase
import com.dorrerio.domain.dataStore.model.AppEnvironment

interface ObserveAppEnvironmentUseCase : FlowUseCase<Unit, AppEnvironment>
