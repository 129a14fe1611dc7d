/*
 * Builds the NavDirections objects for four global navigation actions. Each object pairs an action
 * id from R.id with an argument Bundle. The no-internet and main-popup actions carry no arguments,
 * while the tariff-selection and authorization actions each carry one Serializable param.
 * Constructors are private, so the static factory methods are the only way to create these
 * objects, and a caller hands the result to a NavController.
 */
package com.dorrerio.presentation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorrerio.presentation.authorization.AuthorizationParam;
import com.dorrerio.presentation.tariffSelection.TariffSelectionParam;

/**
 * The global actions of main_nav_graph, reachable from every destination.
 */
public class MainNavGraphDirections {
  /**
   * Private and empty, because the class only holds static factories.
   */
  private MainNavGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalNoInternetFragment() {
    // ActionOnlyNavDirections supplies this id together with an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_global_noInternetFragment);
  }

  @NonNull
  public static ActionGlobalToMainPopup actionGlobalToMainPopup() {
    return new ActionGlobalToMainPopup();
  }

  @NonNull
  public static ActionGlobalToTariffSelection actionGlobalToTariffSelection(
      @NonNull TariffSelectionParam param) {
    return new ActionGlobalToTariffSelection(param);
  }

  @NonNull
  public static ActionGlobalToAuthorization actionGlobalToAuthorization(
      @NonNull AuthorizationParam param) {
    return new ActionGlobalToAuthorization(param);
  }

  public static class ActionGlobalToMainPopup implements NavDirections {
    private ActionGlobalToMainPopup() {
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_main_popup;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A new empty Bundle on each call, since this action takes no arguments.
      return new Bundle();
    }
  }

  public static class ActionGlobalToTariffSelection implements NavDirections {
    @NonNull
    private final TariffSelectionParam param;

    private ActionGlobalToTariffSelection(@NonNull TariffSelectionParam param) {
      this.param = param;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_tariff_selection;
    }

    /**
     * The param goes under "param", the argument's name in the graph.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle arguments = new Bundle();
      // putSerializable only accepts a Serializable, so TariffSelectionParam must implement it for
      // this line to compile.
      arguments.putSerializable("param", param);
      return arguments;
    }

    @NonNull
    public TariffSelectionParam getParam() {
      return param;
    }
  }

  public static class ActionGlobalToAuthorization implements NavDirections {
    @NonNull
    private final AuthorizationParam param;

    private ActionGlobalToAuthorization(@NonNull AuthorizationParam param) {
      this.param = param;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_authorization;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle arguments = new Bundle();
      // The same key as the tariff action; the authorization destination reads its argument back
      // under "param", and a fresh Bundle is built on each call.
      arguments.putSerializable("param", param);
      return arguments;
    }

    @NonNull
    public AuthorizationParam getParam() {
      return param;
    }
  }
}
