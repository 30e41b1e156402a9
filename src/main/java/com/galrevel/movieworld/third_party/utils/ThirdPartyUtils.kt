/*
 * Declares a singleton object that has no members or behavior.
 */
package com.galrevel.movieworld.third_party.utils

object ThirdPartyUtils
