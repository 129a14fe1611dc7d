/*
 * Declares the UiConverters singleton object, which has no members.
 */
package com.dorrerio.presentation.common

object UiConverters
