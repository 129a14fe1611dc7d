package com.dorrerio.analytics.useCases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * UseCase для аналитики
 */
interface AnalyticsUseCase<Input> {

    /**
     * Вызов use case аналитики
     */
    suspend operator fun invoke(param: Input): Result<Unit> = withContext(Dispatchers.IO) {
        // Any exception from execute, cancellation included, becomes a failed Result instead of
        // reaching the caller.
        runCatching {
            execute(param)
        }
    }

    /**
     * Выполнение use case аналитики
     */
    suspend fun execute(param: Input)
}
