/*
 * Immutable value holding an application's label, package name, icon resource id and position.
 */
package com.dorrerio.domain.platform.model

data class ApplicationData(
    val label: String,
    val packageName: String,
    val externalIconResId: Int,
    val position: Long
)
