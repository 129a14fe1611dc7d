/*
 * Custom input row for a promo code, made of an edit field filtered to at most six uppercase
 * letters and digits, an accept icon and an info line. A private state enum drives every visual
 * through updateUI. State changes come from typing, focus changes, the keyboard Done action,
 * clearPromocode and setInfoText. Each text change stores the text and fires onPromoCodeChanged.
 * Once the text is a full six-character code, it also fires onPromoCodeApplied, and setInfoText
 * lets the host report the outcome by switching to Applied or Error.
 */
package com.dorrerio.presentation.common.customViews

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.dorrerio.presentation.R
import com.dorrerio.presentation.common.extentions.hideKeyboardAndClearFocus
import com.dorrerio.presentation.common.extentions.orZero
import com.dorrerio.presentation.databinding.ViewPromocodeBinding

class PromoCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Callbacks to the host. onPromoCodeChanged fires on every text edit, including the clearing
     * done by clearPromocode, and it fires before the state is updated.
     */
    interface OnPromoCodeActionListener {
        fun onPromoCodeChanged()
        fun onPromoCodeCleared()
        fun onPromoCodeApplied(promoCode: String)
    }

    private var listener: OnPromoCodeActionListener? = null
    private val binding =
        ViewPromocodeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Current visual state; change it only through setState so the views are redrawn.
     */
    private var state: PromoCodeState = PromoCodeState.Rest
    /**
     * Copy of the field text, refreshed in afterTextChanged and read by the focus and apply logic.
     */
    private var promoCode = ""

    /**
     * Listeners are attached first; updateUI then paints the initial Rest state, since nothing
     * else redraws until the first state change.
     */
    init {
        setupEditTextListener()
        setupOnFocusChangedListener()
        setupKeyboardListeners()
        setHintPromoCode()
        updateUI()
    }

    private fun setState(value: PromoCodeState) {
        state = value
        updateUI()
    }

    /**
     * Overridden to clear only the inner field's focus, which runs the focus listener below; the
     * layout's own clearFocus is not called.
     */
    override fun clearFocus() {
        binding.tePromoCode.clearFocus()
    }

    fun isError() = state == PromoCodeState.Error

    /**
     * Clearing the text first runs afterTextChanged, which fires onPromoCodeChanged and sets Rest,
     * so the host sees onPromoCodeChanged before onPromoCodeCleared.
     */
    fun clearPromocode() {
        binding.tePromoCode.text?.clear()
        binding.tePromoCode.clearFocus()
        setState(PromoCodeState.Rest)
        listener?.onPromoCodeCleared()
    }

    /**
     * The host reports the validation result here. True hides the keyboard and shows Applied,
     * false shows Error. The text is written after the state, so the new state's isVisibleInfo
     * decides whether it is shown.
     */
    fun setInfoText(isValid: Boolean, text: String) {
        if (isValid) {
            binding.tePromoCode.hideKeyboardAndClearFocus()
        }
        setState(if (isValid) PromoCodeState.Applied else PromoCodeState.Error)
        binding.tvNameInfo.text = text
    }

    fun setOnPromoCodeActionListener(listener: OnPromoCodeActionListener?) {
        this.listener = listener
    }

    private fun setHintPromoCode() {
        binding.tePromoCode.hint = context.getString(R.string.tariff_input_promocode)
    }

    private fun setupOnFocusChangedListener() {
        binding.tePromoCode.setOnFocusChangeListener { _, isFocused ->
            when {
                // Error ignores all focus changes and Applied ignores focus loss, so their message
                // stays until the text changes or is cleared.
                state == PromoCodeState.Error -> return@setOnFocusChangeListener
                !isFocused && state == PromoCodeState.Applied -> return@setOnFocusChangeListener
                // Otherwise focus and emptiness pick the state: focused and empty is Active,
                // focused with text is Filling, unfocused and empty is Rest, unfocused with text
                // is Filled.
                isFocused && promoCode.isEmpty() -> setState(PromoCodeState.Active)
                isFocused && promoCode.isNotEmpty() -> setState(PromoCodeState.Filling)
                !isFocused && promoCode.isEmpty() -> setState(PromoCodeState.Rest)
                !isFocused && promoCode.isNotEmpty() -> setState(PromoCodeState.Filled)
            }
        }
    }

    private fun setupKeyboardListeners() {
        binding.tePromoCode.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.hideKeyboardAndClearFocus()
                onApplyButtonClicked()
            }
            // Returning false leaves the event unconsumed, so the default editor-action handling
            // still runs.
            false
        }
    }

    /**
     * Shared by the Done action and every non-empty text change. In Applied it removes the code.
     * Otherwise it forwards only a full valid code: 'AB12C' (five characters) does nothing, while
     * 'AB12CD' calls onPromoCodeApplied.
     */
    private fun onApplyButtonClicked() {
        if (promoCode.isEmpty()) {
            binding.tePromoCode.hideKeyboardAndClearFocus()
            return
        }

        if (state == PromoCodeState.Applied) {
            binding.tePromoCode.text?.clear()
            binding.tePromoCode.clearFocus()
            setState(PromoCodeState.Rest)
            listener?.onPromoCodeCleared()
        } else {
            if (validatePromoCode(promoCode)) {
                listener?.onPromoCodeApplied(promoCode)
            }
        }
    }

    private fun setupEditTextListener() {
        // Keeps letters and digits, then strips anything outside the regex class, so only A-Z and
        // 0-9 survive: typing 'ab1C' inserts '1C'.
        val allowedSymbols = InputFilter { source, _, _, _, _, _ ->
            source.filterTo(StringBuilder()) { it.isLetterOrDigit() }.replace(
                Regex("[^A-Z0-9@#_\\-]"), ""
            )
        }

        binding.tePromoCode.apply {
            // Filters run in order, so the six-character cap applies to the already filtered text.
            filters = arrayOf(allowedSymbols, InputFilter.LengthFilter(6))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    listener?.onPromoCodeChanged()
                    promoCode = s.toString()
                    setState(
                        if (s.isNullOrEmpty()) PromoCodeState.Rest else PromoCodeState.Filling
                    )
                    // State was just reset to Filling or Rest, so this never takes the removal
                    // branch. An emptied field keeps its focus and keyboard.
                    if (promoCode.isNotEmpty()) onApplyButtonClicked()
                }
            })
        }
    }

    private fun updateUI() {
        setBorder()
        setButtonImage()
        setInfoColorText()
        setVisibleInfoText()
        setPromoCodeColorText()
    }

    /**
     * Requires exactly six characters; uppercase() makes the check case-insensitive even though
     * the input filter already yields uppercase.
     */
    private fun validatePromoCode(promoCode: String): Boolean =
        "^[A-Z0-9@#_\\-]{6}$".toRegex().matches(promoCode.uppercase())

    private fun setPromoCodeColorText() {
        binding.tePromoCode.setTextColor(
            ContextCompat.getColor(context, state.idColorInfo)
        )
    }

    private fun setBorder() {
        binding.tePromoCode.setBackgroundResource(state.idBorder)
    }

    private fun setButtonImage() {
        // Rest and Applied have a null idButton, which goes through orZero before being set as the
        // icon background.
        binding.ivAccept.setBackgroundResource(state.idButton.orZero())
    }

    private fun setInfoColorText() {
        binding.tvNameInfo.setTextColor(
            ContextCompat.getColor(context, state.idColorInfo)
        )
    }

    private fun setVisibleInfoText() {
        binding.tvNameInfo.visibility =
            if (state.isVisibleInfo) View.VISIBLE else View.GONE
    }

    /**
     * Each state bundles the border drawable, the accept icon, a text colour and whether the info
     * line is shown. The colour is used for both the field and the info line, and only Error and
     * Applied show the info line.
     */
    private enum class PromoCodeState(
        val idBorder: Int,
        val idButton: Int?,
        val idColorInfo: Int,
        val isVisibleInfo: Boolean
    ) {
        Rest(R.drawable.bg_promocode_no_active, null, R.color.black_solid_50, false),
        Active(R.drawable.bg_promocode_active, R.drawable.ic_cross, R.color.black_solid_100, false),
        Filling(R.drawable.bg_promocode_active, R.drawable.ic_cross, R.color.black_solid_100, false),
        Filled(R.drawable.bg_promocode_no_active, R.drawable.ic_cross, R.color.black_solid_100, false),
        Error(R.drawable.bg_promocode_error, R.drawable.ic_cross, R.color.error_100, true),
        Applied(R.drawable.bg_promocode_no_active, null, R.color.success_90, true)
    }

}
