/*
 * Screen whose cancel button opens the cancel-subscription sheet; as the sheet's Callback, it
 * later replaces the sheet with the cancellation web page.
 */
package com.dorrerio.presentation.premiumAccess.premiumInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dorrerio.presentation.R
import com.dorrerio.presentation.common.utils.setSafeOnClickListener

class PremiumInfoFragment : Fragment(R.layout.fragment_premium_info), Callback {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps that come within 500 ms of the last one taken are dropped, so a double tap can't
        // navigate twice.
        view.findViewById<View>(R.id.btn_cancel_subscription).setSafeOnClickListener {
            findNavController().navigate(PremiumInfoFragmentDirections.actionPremiumInfoToCancelSubscription())
        }
    }

    /**
     * The sheet is still on top: back to this screen first, where the action starts.
     */
    override fun onShowCancelWebview() {
        with(findNavController()) {
            // Passing false keeps premiumInfo on the stack, so Back from the web page returns
            // here.
            popBackStack(R.id.premiumInfo, false)
            navigate(PremiumInfoFragmentDirections.actionPremiumInfoToCancelSubscriptionWebviewFragment())
        }
    }
}
