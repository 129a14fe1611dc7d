/*
 * Supplies a fragment's arguments as a function and throws IllegalStateException when the fragment
 * has none.
 */
package com.dorrerio.presentation.authorization

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: error("Fragment ${fragment} has null arguments")
    }
}
