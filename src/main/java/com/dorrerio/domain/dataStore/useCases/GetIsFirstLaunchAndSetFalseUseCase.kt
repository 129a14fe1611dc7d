/*
 * Use case that reports a first launch and clears its flag; it takes no input.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.SuspendedUseCase

interface GetIsFirstLaunchAndSetFalseUseCase : SuspendedUseCase<Unit, Boolean>
