/*
 * Use case reading the first-onboarding flag once; it takes no input.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.SuspendedUseCase

interface GetIsFirstOnboardingUseCase : SuspendedUseCase<Unit, Boolean>
