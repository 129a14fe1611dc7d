/*
 * Turns a flow-producing use case into a blocking call that returns its first emitted value.
 */
package com.dorrerio.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking

interface BlockingUseCase<in Input : Any?, out Output : Any?> {
    suspend fun execute(param: Input): Flow<Output>
    operator fun invoke(param: Input): Output =
        runBlocking {
            // first() throws NoSuchElementException if the flow ends without emitting.
            execute(param).flowOn(Dispatchers.IO).first()
        }
}
