// Stand-in for the part of MVICore (com.badoo.mvicore) that the bottom sheets use, since no registry serves it:
// a watcher that calls each registered callback only when its field of the model has changed.
package com.badoo.mvicore

class ModelWatcher<Model> private constructor(
    private val watchers: List<Watcher<Model, *>>
) {
    private var last: Model? = null

    operator fun invoke(model: Model) {
        val previous = last
        last = model
        watchers.forEach { it.notify(previous, model) }
    }

    private class Watcher<Model, Field>(
        private val field: (Model) -> Field,
        private val callback: (Field) -> Unit
    ) {
        fun notify(previous: Model?, model: Model) {
            val value = field(model)
            if (previous == null || field(previous) != value) callback(value)
        }
    }

    class Builder<Model> {
        private val watchers = mutableListOf<Watcher<Model, *>>()

        operator fun <Field> ((Model) -> Field).invoke(callback: (Field) -> Unit) {
            watchers += Watcher(this, callback)
        }

        fun build(): ModelWatcher<Model> = ModelWatcher(watchers.toList())
    }
}

fun <Model> modelWatcher(init: ModelWatcher.Builder<Model>.() -> Unit): ModelWatcher<Model> =
    ModelWatcher.Builder<Model>().apply(init).build()
