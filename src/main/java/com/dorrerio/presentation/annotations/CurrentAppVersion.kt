package com.dorrerio.presentation.annotations

import javax.inject.Qualifier

/**
 * The app's version name, as a String binding.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CurrentAppVersion
