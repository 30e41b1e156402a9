/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.galrevel.movieworld.domain.model.info.details

class MWMovieBudgetExternalSyntheticBackport0 {

}
