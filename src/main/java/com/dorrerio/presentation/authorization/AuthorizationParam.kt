package com.dorrerio.presentation.authorization

import java.io.Serializable

/**
 * The argument of the authorization screen, which this part of the app doesn't hold.
 */
class AuthorizationParam : Serializable
