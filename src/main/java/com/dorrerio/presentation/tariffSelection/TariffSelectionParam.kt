package com.dorrerio.presentation.tariffSelection

import java.io.Serializable

/**
 * The argument of the tariff selection, which this part of the app doesn't hold.
 */
class TariffSelectionParam : Serializable
