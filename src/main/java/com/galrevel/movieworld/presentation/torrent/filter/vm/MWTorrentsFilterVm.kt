/*
 * A view model that adds no members to its base class.
 */
package com.galrevel.movieworld.presentation.torrent.filter.vm

import android.app.Application

import com.galrevel.movieworld.base.vm.MWBaseVm

class MWTorrentsFilterVm(app: Application) : MWBaseVm(app)
