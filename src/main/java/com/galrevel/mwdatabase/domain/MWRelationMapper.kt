/*
 * Maps one S to a D; mapFromObjects keeps the input order.
 */
package com.galrevel.mwdatabase.domain

interface MWRelationMapper<S, D> {

    fun mapFromObject(source: S): D

    fun mapFromObjects(sources: Collection<S>) = sources.map {
        mapFromObject(it)
    }

}
