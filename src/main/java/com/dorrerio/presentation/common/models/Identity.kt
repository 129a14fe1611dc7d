package com.dorrerio.presentation.common.models

/**
 * Something told apart from its kind by id.
 */
interface Identity<T> {
    val id: T
}
