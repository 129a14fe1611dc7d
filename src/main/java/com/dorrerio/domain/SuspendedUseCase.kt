/*
 * Runs a suspending use case on the IO dispatcher, suspending the caller until it returns.
 */
package com.dorrerio.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface SuspendedUseCase<in Input : Any?, out Output : Any?> {
    suspend fun execute(param: Input): Output
    suspend operator fun invoke(param: Input): Output = withContext(Dispatchers.IO) {
        execute(param)
    }
}
