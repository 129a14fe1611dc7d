/*
 * Use case for the backend base URL; it takes no input.
 */
package com.dorrerio.domain.dataStore.useCases

import com.dorrerio.domain.BlockingUseCase

interface BlockingGetBaseUrlUseCase : BlockingUseCase<Unit, String>
