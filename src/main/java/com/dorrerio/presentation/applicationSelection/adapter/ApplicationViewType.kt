/*
 * Tells apart two kinds of item: adding an app, and an application.
 */
package com.dorrerio.presentation.applicationSelection.adapter

enum class ApplicationViewType {
    ADD_APP,
    APPLICATION
}
