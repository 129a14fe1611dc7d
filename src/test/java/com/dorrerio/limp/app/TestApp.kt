package com.dorrerio.limp.app

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import backend.BackendStandIn
import com.dorrerio.domain.dataStore.model.AppEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as the manifest starts it, on a device with an id, its graph pointed at a backend stand-in
 * on a free loopback port.
 */
fun startApp(backend: BackendStandIn): AppGraph {
    val application = RuntimeEnvironment.getApplication() as LimpApplication
    Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    val graph = application.graph
    runBlocking { graph.updateAppEnvironmentUseCase(AppEnvironment(baseUrl = backend.url)) }
    return graph
}

/**
 * Runs the main looper until the condition holds; work on the IO threads finishes in the meantime.
 */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        assertTrue("condition not met in time", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

/**
 * The texts that a view shows, in order.
 */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
    this is ViewGroup -> children.flatMap { it.texts() }.toList()
    else -> emptyList()
}
