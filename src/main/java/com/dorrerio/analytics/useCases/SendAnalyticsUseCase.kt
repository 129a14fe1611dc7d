package com.dorrerio.analytics.useCases

/**
 * Отправка аналитики
 */
interface SendAnalyticsUseCase : AnalyticsUseCase<AnalyticsParam>
