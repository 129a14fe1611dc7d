package com.dorrerio.limp.app

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the app's graph at start, and hands its view models to the screens.
 */
class LimpApplication : Application(), ViewModelProvider.Factory {

    lateinit var graph: AppGraph
        private set

    override fun onCreate() {
        super.onCreate()
        graph = AppGraph(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T = graph.createViewModel(modelClass)
}
