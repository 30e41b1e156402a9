package com.galrevel.movieworld.components.menu.dialog.helper

/**
 * Tells MWSlidingUpPanelLayout about the scrollable view inside its panel; subclasses may add what a
 * particular scrollable view needs.
 */
open class MWScrollableViewHelper
