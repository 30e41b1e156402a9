/*
 * An empty view model that adds nothing to MWBaseVm beyond taking the Application.
 */
package com.galrevel.movieworld.presentation.home.filter.vm

import android.app.Application

import com.galrevel.movieworld.base.vm.MWBaseVm

class MWHomeFilterVm(app: Application) : MWBaseVm(app) {
}
