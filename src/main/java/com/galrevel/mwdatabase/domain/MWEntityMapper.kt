/*
 * Converts an S to a D, and collections element by element in order.
 */
package com.galrevel.mwdatabase.domain

interface MWEntityMapper<S, D> {

    fun mapFromObject(source: S): D

    fun mapFromObjects(sources: Collection<S>) = sources.map {
        mapFromObject(it)
    }

}
