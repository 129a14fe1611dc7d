/*
 * A non-suspending use case that returns a flow of the user, or null.
 */
package com.dorrerio.domain.user.useCases

import com.dorrerio.domain.LocalFlowUseCase
import com.dorrerio.domain.user.model.User

interface ObserveUserInMemoryUseCase : LocalFlowUseCase<Unit, User?>
