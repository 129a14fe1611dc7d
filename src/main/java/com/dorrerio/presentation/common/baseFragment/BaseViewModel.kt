package com.dorrerio.presentation.common.baseFragment

import androidx.lifecycle.ViewModel
import com.dorrerio.presentation.common.models.AppEvent
import com.dorrerio.presentation.common.models.UiEvent
import com.dorrerio.presentation.common.models.UiState
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds a screen's state and its queues of events; a screen handles the head of a queue, then
 * removes it by id.
 */
abstract class BaseViewModel<S : UiState, E : UiEvent>(initialState: S) : ViewModel() {

    private val _uiState = MutableStateFlow(initialState)
    val uiState: StateFlow<S> = _uiState.asStateFlow()

    private val _uiEvents = MutableStateFlow<List<E>>(emptyList())
    val uiEvents: StateFlow<List<E>> = _uiEvents.asStateFlow()

    private val _appWideEvents = MutableStateFlow<List<AppEvent>>(emptyList())
    val appWideEvents: StateFlow<List<AppEvent>> = _appWideEvents.asStateFlow()

    fun removeEvent(id: String) {
        _uiEvents.update { events -> events.filterNot { it.id == id } }
    }

    fun removeAppWideEvent(id: String) {
        _appWideEvents.update { events -> events.filterNot { it.id == id } }
    }

    protected fun updateState(transform: S.() -> S) {
        _uiState.update(transform)
    }

    protected fun sendEvent(event: E) {
        _uiEvents.update { it + event }
    }

    /**
     * A failed network call becomes NoInternet, any other error its message, or Unknown without one.
     */
    protected fun sendError(error: Throwable) {
        val event = when {
            error is IOException -> AppEvent.NoInternet()
            error.message != null -> AppEvent.ErrorMessage(error.message.orEmpty())
            else -> AppEvent.Unknown()
        }
        _appWideEvents.update { it + event }
    }
}
