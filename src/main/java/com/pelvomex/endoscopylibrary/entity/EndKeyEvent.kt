/*
 * Holds two mutable flags that are false by default; deprecated, so each use draws a compiler
 * warning.
 */
package com.pelvomex.endoscopylibrary.entity

@Deprecated("no longer used")
data class EndKeyEvent(
	var captureDown: Boolean = false,
	var videoDown: Boolean = false,
)
