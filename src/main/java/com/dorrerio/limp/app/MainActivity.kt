/*
 * Puts the app's navigation host in as the whole content view. Once the host is attached, it
 * checks whether a rating bottom sheet should be shown.
 */
package com.dorrerio.limp.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.dorrerio.presentation.R
import com.dorrerio.presentation.applicationRating.ApplicationRatingBottomSheet
import kotlinx.coroutines.launch

/**
 * Hosts the navigation graph; on a fresh start, asks for a rating when one is due.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the nav host and any open sheet, so adding
        // them again would duplicate them.
        if (savedInstanceState != null) return

        // commitNow attaches the host before onCreate returns, and as the primary navigation
        // fragment it receives back presses.
        val navHost = NavHostFragment.create(R.navigation.main_nav_graph)
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, navHost)
            .setPrimaryNavigationFragment(navHost)
            .commitNow()

        val graph = (application as LimpApplication).graph
        lifecycleScope.launch {
            if (graph.getNeedToSendRatingUseCase(Unit)) {
                ApplicationRatingBottomSheet().run { show(supportFragmentManager, TAG) }
            }
        }
    }
}
