/*
 * Supplies the navigation directions that the premium info screen can follow. Two actions are
 * local to this screen and carry only an action id. The other four pass straight through to
 * MainNavGraphDirections, so a caller here builds the same global action object that the main
 * graph's own class would build.
 */
package com.dorrerio.presentation.premiumAccess.premiumInfo;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorrerio.presentation.MainNavGraphDirections;
import com.dorrerio.presentation.R;
import com.dorrerio.presentation.authorization.AuthorizationParam;
import com.dorrerio.presentation.tariffSelection.TariffSelectionParam;

public class PremiumInfoFragmentDirections {
  /**
   * The class only holds static builders, so the private constructor keeps it from being
   * instantiated.
   */
  private PremiumInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPremiumInfoToCancelSubscription() {
    // ActionOnlyNavDirections carries just the action id and no arguments, so the nav graph entry
    // for this id alone decides the destination.
    return new ActionOnlyNavDirections(R.id.action_premiumInfo_to_cancelSubscription);
  }

  @NonNull
  public static NavDirections actionPremiumInfoToCancelSubscriptionWebviewFragment() {
    return new ActionOnlyNavDirections(R.id.action_premiumInfo_to_cancelSubscriptionWebviewFragment);
  }

  @NonNull
  public static NavDirections actionGlobalNoInternetFragment() {
    // Delegating keeps one definition of each global action, so changes in MainNavGraphDirections
    // apply here with no edit.
    return MainNavGraphDirections.actionGlobalNoInternetFragment();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToMainPopup actionGlobalToMainPopup() {
    return MainNavGraphDirections.actionGlobalToMainPopup();
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToTariffSelection actionGlobalToTariffSelection(
      @NonNull TariffSelectionParam param) {
    // The param is handed on unchanged; any validation belongs to the main graph's builder.
    return MainNavGraphDirections.actionGlobalToTariffSelection(param);
  }

  @NonNull
  public static MainNavGraphDirections.ActionGlobalToAuthorization actionGlobalToAuthorization(
      @NonNull AuthorizationParam param) {
    return MainNavGraphDirections.actionGlobalToAuthorization(param);
  }
}
