/*
 * Wraps a use case's flow in Results and runs the upstream on the IO dispatcher.
 */
package com.dorrerio.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

interface FlowUseCase<in Input : Any?, out Output : Any?> {
    fun execute(param: Input): Flow<Output>

    operator fun invoke(param: Input): Flow<Result<Output>> =
        execute(param).map { Result.success(it) }.catch { emit(Result.failure(it)) }.flowOn(Dispatchers.IO)
}
