/*
 * Replace a null with a fallback: the given default (0 unless set) or false.
 */
package com.dorrerio.domain.common.extentions

fun orDefault(value: Long?, default: Long = 0L): Long = value ?: default

fun orFalse(value: Boolean?): Boolean = value ?: false
