package com.dorrerio.presentation.applicationSelection.adapter

/**
 * SELECTION: only the item's selection changed.
 */
enum class ApplicationsPayload {
    SELECTION
}
