/*
 * Drives the rating bottom sheet that MainActivity shows at start through four cases: thumb down
 * with a comment, thumb up, cancel, and a send that fails because the backend server is closed.
 * Each test resets the stored rating values, then rate starts the activity, waits for the sheet's
 * view and hands the sheet to the test body. Outcomes are read from three places. These are the
 * fragment result posted under APPLICATION_RATING_RESULT_KEY, the comments the backend received,
 * and whether the graph's use case still reports a rating as due.
 */
package com.dorrerio.presentation

import android.content.Intent
import androidx.fragment.app.FragmentManager
import backend.BackendStandIn
import com.dorrerio.limp.app.MainActivity
import com.dorrerio.limp.app.startApp
import com.dorrerio.limp.app.waitUntil
import com.dorrerio.presentation.applicationRating.ApplicationRatingBottomSheet
import com.dorrerio.presentation.applicationRating.ApplicationRatingBottomSheet.Companion.APPLICATION_RATING_RESULT_KEY
import com.dorrerio.presentation.applicationRating.ApplicationRatingViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rating sheet as the app opens it: at the start, while a rating is due.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationRatingTest {

    private val backend = BackendStandIn().start()
    private val graph = startApp(backend)
    /**
     * Stays null unless the sheet posts a fragment result, so null after closing means the sheet
     * reported nothing.
     */
    private var result: Boolean? = null

    init {
        // The settings' DataStore lives as long as the process: each test starts with a rating due.
        runBlocking {
            graph.dataStoreSource.updateIsRatingSend(false)
            // The send date is set back to 0 as well as the flag, so no earlier test's send
            // carries over.
            graph.dataStoreSource.updateDateOfRatingSendInMillis(0)
        }
    }

    @After
    fun stop() = backend.close()

    private fun rate(block: (ApplicationRatingBottomSheet, FragmentManager) -> Unit) {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragments = controller.get().supportFragmentManager
            // The listener is registered before the sheet appears, so a result posted while it
            // closes is caught. The result key is also the bundle key of the Boolean.
            fragments.setFragmentResultListener(APPLICATION_RATING_RESULT_KEY, controller.get()) { key, bundle ->
                result = bundle.getBoolean(key)
            }
            // The wait is for the view, not just the fragment, because the tests use sheet.binding
            // straight away.
            waitUntil { fragments.fragments.any { it is ApplicationRatingBottomSheet && it.view != null } }
            // single() fails if the start showed no sheet or more than one.
            block(fragments.fragments.filterIsInstance<ApplicationRatingBottomSheet>().single(), fragments)
        }
    }

    private fun isRatingDue() = runBlocking { graph.getNeedToSendRatingUseCase(Unit) }

    /**
     * Reads back, through Robolectric's shadow, which drawable resource the ImageView was set
     * from.
     */
    private fun android.widget.ImageView.resId() = shadowOf(drawable).createdFromResId

    @Test
    fun thumbDownSendsTheCommentMarksTheRatingSentAndCloses() = rate { sheet, fragments ->
        with(sheet.binding) {
            assertEquals(R.drawable.ic_thumb_up_unselected, ivPositiveRate.resId())
            assertEquals(R.drawable.ic_thumb_down_unselected, ivNegativeRate.resId())
            // The rate button stays disabled until a thumb is chosen.
            assertFalse(btnRate.isEnabled)

            ivNegativeRate.performClick()
            // The test waits rather than asserting at once, so any state update the click posted
            // has run before the icons are checked.
            waitUntil { btnRate.isEnabled }
            assertEquals(R.drawable.ic_thumb_down_selected, ivNegativeRate.resId())
            assertEquals(R.drawable.ic_thumb_up_unselected, ivPositiveRate.resId())
            etNegativeText.setText("Too slow")
            btnRate.performClick()
        }
        waitUntil { fragments.fragments.none { it is ApplicationRatingBottomSheet } }
        // Thumb down sends the typed text as one comment, posts true and leaves no rating due.
        assertEquals(listOf("Too slow"), backend.comments)
        assertEquals(true, result)
        assertFalse(isRatingDue())
    }

    @Test
    fun thumbUpOpensTheStorePage() = rate { sheet, fragments ->
        sheet.binding.ivPositiveRate.performClick()
        waitUntil { sheet.binding.btnRate.isEnabled }
        assertEquals(R.drawable.ic_thumb_up_selected, sheet.binding.ivPositiveRate.resId())
        sheet.binding.btnRate.performClick()
        waitUntil { fragments.fragments.none { it is ApplicationRatingBottomSheet } }
        // Thumb up sends no comment and starts an ACTION_VIEW intent for STORE_LINK instead, still
        // posting true.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(ApplicationRatingViewModel.STORE_LINK, intent.dataString)
        assertTrue(backend.comments.isEmpty())
        assertEquals(true, result)
    }

    @Test
    fun cancelOnlyCloses() = rate { sheet, fragments ->
        sheet.binding.btnCancel.performClick()
        waitUntil { fragments.fragments.none { it is ApplicationRatingBottomSheet } }
        // Cancel posts no result and leaves the rating due.
        assertNull(result)
        assertTrue(isRatingDue())
    }

    @Test
    fun aFailedSendLeavesTheSheetOpenAndTheRatingDue() = rate { sheet, fragments ->
        backend.close()
        sheet.binding.ivNegativeRate.performClick()
        waitUntil { sheet.binding.btnRate.isEnabled }
        sheet.binding.etNegativeText.setText("Too slow")
        sheet.binding.btnRate.performClick()
        // Both conditions must hold: the view model's app-wide events are empty again and the
        // button is enabled. Together they mean the failed send has been handled, and the sheet
        // must still be open with nothing posted.
        waitUntil { sheet.viewModel.appWideEvents.value.isEmpty() && sheet.binding.btnRate.isEnabled }
        assertTrue(fragments.fragments.any { it is ApplicationRatingBottomSheet })
        assertNull(result)
        assertTrue(isRatingDue())
    }
}
