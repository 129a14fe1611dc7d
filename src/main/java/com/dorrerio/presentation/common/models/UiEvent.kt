package com.dorrerio.presentation.common.models

/**
 * A one-off event for one screen, removed by id once handled.
 */
interface UiEvent : Identity<String>
