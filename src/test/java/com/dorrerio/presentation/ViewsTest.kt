/*
 * Tests single views and helpers inside a plain AppCompatActivity, without the app's navigation or
 * backend. It covers the promo-code field's input filtering, its apply and clear callbacks and its
 * info states. It also covers the application list row and its partial rebind for selection,
 * reading a parameter back from a BaseAlertDialog, and the rules of NavArgsProvider and
 * isValidEmail.
 */
package com.dorrerio.presentation

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrerio.domain.platform.model.ApplicationData
import com.dorrerio.presentation.applicationSelection.adapter.ApplicationViewHolder
import com.dorrerio.presentation.applicationSelection.adapter.ApplicationsPayload
import com.dorrerio.presentation.applicationSelection.adapter.ServerSelectionItem.ApplicationItem
import com.dorrerio.presentation.authorization.NavArgsProvider
import com.dorrerio.presentation.common.baseDialogs.BaseAlertDialog
import com.dorrerio.presentation.common.customViews.PromoCodeView
import com.dorrerio.presentation.common.extentions.getColor
import com.dorrerio.presentation.common.extentions.getString
import com.dorrerio.presentation.common.extentions.isValidEmail
import com.dorrerio.presentation.databinding.BottomSheetTariffSelectionBinding
import com.dorrerio.presentation.databinding.ItemRvExternalApplicationBinding
import com.dorrerio.presentation.databinding.ViewPromocodeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewsTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun promoCodeFieldFiltersAppliesAndShowsItsStates() {
        val tariffs = BottomSheetTariffSelectionBinding.inflate(LayoutInflater.from(activity))
        activity.setContentView(tariffs.root)
        // The PromoCodeView holds its inflated layout as its first child. Binding that child gives
        // access to the inner EditText and the info text.
        val promo = ViewPromocodeBinding.bind((tariffs.tePromoCode as ViewGroup).getChildAt(0))
        val calls = mutableListOf<String>()
        tariffs.tePromoCode.setOnPromoCodeActionListener(object : PromoCodeView.OnPromoCodeActionListener {
            override fun onPromoCodeChanged() = Unit
            override fun onPromoCodeCleared() { calls += "cleared" }
            override fun onPromoCodeApplied(promoCode: String) { calls += promoCode }
        })
        val color = { id: Int -> ContextCompat.getColor(activity, id) }

        // Input is filtered as it is set. "ab1C-9" keeps only "1C9", so lowercase letters and the
        // dash are dropped rather than uppercased.
        promo.tePromoCode.setText("ab1C-9")
        assertEquals("1C9", promo.tePromoCode.text.toString())
        // "AB12CD78" is cut to its first six characters, "AB12CD". That full code is reported once
        // through onPromoCodeApplied.
        promo.tePromoCode.setText("AB12CD78")
        assertEquals(listOf("AB12CD"), calls)

        // A false flag marks the field as in error and shows the message in the error_100 colour.
        // A true flag clears the error and uses success_90.
        tariffs.tePromoCode.setInfoText(false, "Invalid")
        assertTrue(tariffs.tePromoCode.isError())
        assertEquals(View.VISIBLE, promo.tvNameInfo.visibility)
        assertEquals(color(R.color.error_100), promo.tvNameInfo.currentTextColor)

        tariffs.tePromoCode.setInfoText(true, "Applied")
        assertFalse(tariffs.tePromoCode.isError())
        assertEquals("Applied", promo.tvNameInfo.text.toString())
        assertEquals(color(R.color.success_90), promo.tvNameInfo.currentTextColor)
        // The Done action empties the field, reports onPromoCodeCleared and hides the info text.
        promo.tePromoCode.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("", promo.tePromoCode.text.toString())
        assertEquals(listOf("AB12CD", "cleared"), calls)
        assertEquals(View.GONE, promo.tvNameInfo.visibility)

        // Focus switches the background to the active drawable. clearPromocode sets it back and
        // reports one more cleared call, even for "AB1", which was never applied.
        promo.tePromoCode.requestFocus()
        assertEquals(R.drawable.bg_promocode_active, shadowOf(promo.tePromoCode.background).createdFromResId)
        promo.tePromoCode.setText("AB1")
        tariffs.tePromoCode.clearPromocode()
        assertEquals(R.drawable.bg_promocode_no_active, shadowOf(promo.tePromoCode.background).createdFromResId)
        assertEquals(listOf("AB12CD", "cleared", "cleared"), calls)
    }

    @Test
    fun applicationRowShowsItsItemAndRedrawsOnlyTheCheckboxForSelection() {
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val binding = ItemRvExternalApplicationBinding.inflate(LayoutInflater.from(activity), parent, false)
        val tapped = mutableListOf<ApplicationItem>()
        val holder = ApplicationViewHolder({ tapped += it }, binding)
        val item = ApplicationItem(ApplicationData("Mail", "com.mail", 0, 1), isSelected = false,
            applicationDrawable = null, position = 1)
        val checkbox = { shadowOf(binding.ivCheckbox.drawable).createdFromResId }

        holder.bind(item)
        assertEquals("Mail", binding.tvName.text.toString())
        assertEquals(R.drawable.ic_checkbox_inactive_dot, checkbox())

        // With the SELECTION payload only the checkbox is redrawn. The new label "Renamed" does
        // not reach tvName, which keeps "Mail".
        val selected = item.copy(applicationData = item.applicationData.copy(label = "Renamed"), isSelected = true)
        holder.bind(selected, listOf(ApplicationsPayload.SELECTION))
        assertEquals(R.drawable.ic_checkbox_active, checkbox())
        assertEquals("Mail", binding.tvName.text.toString())

        // A click on the row passes back the item from the latest bind, including a bind with a
        // payload.
        binding.root.performClick()
        assertEquals(listOf(selected), tapped)
        // The holder's getString and getColor helpers resolve resources through the row's context.
        assertEquals("Premium access", holder.getString(R.string.premium_info_title))
        assertEquals(ContextCompat.getColor(activity, R.color.error_100), holder.getColor(R.color.error_100))
    }

    /**
     * A minimal dialog whose param() exposes getParams, so the test can read back the value passed
     * to show.
     */
    class ParamDialog : BaseAlertDialog<ItemRvExternalApplicationBinding>() {
        override val TAG = "ParamDialog"
        override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
            ItemRvExternalApplicationBinding.inflate(inflater, container, false)
        override fun ItemRvExternalApplicationBinding.setupViews() = Unit
        fun param() = getParams<Rect>()
    }

    @Test
    fun alertDialogReadsBackItsParam() {
        val dialog = ParamDialog()
        // The Rect given to show is read back as an equal typed value. Showing without one gives
        // null.
        dialog.show(activity.supportFragmentManager, Rect(1, 2, 3, 4))
        assertEquals(Rect(1, 2, 3, 4), dialog.param())
        val empty = ParamDialog()
        empty.show(activity.supportFragmentManager)
        assertNull(empty.param())
    }

    @Test
    fun navArgsAndEmailRules() {
        val fragment = Fragment()
        // A fragment without arguments makes NavArgsProvider throw IllegalStateException. Once a
        // Bundle is set, it returns that same bundle.
        assertThrows(IllegalStateException::class.java) { NavArgsProvider(fragment)() }
        fragment.arguments = android.os.Bundle()
        assertSame(fragment.arguments, NavArgsProvider(fragment)())

        assertTrue("user@example.com".isValidEmail())
        // A leading space makes the address invalid, so the string is checked as given, not
        // trimmed. A missing domain also fails.
        assertFalse(" user@example.com".isValidEmail())
        assertFalse("user@".isValidEmail())
    }
}
