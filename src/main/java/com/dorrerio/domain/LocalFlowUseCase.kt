/*
 * Runs a use case's flow upstream on the IO dispatcher and leaves errors to the collector.
 */
package com.dorrerio.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

interface LocalFlowUseCase<in Input : Any?, out Output : Any?> {
    fun execute(param: Input): Flow<Output>
    operator fun invoke(param: Input): Flow<Output> = execute(param).flowOn(Dispatchers.IO)
}
