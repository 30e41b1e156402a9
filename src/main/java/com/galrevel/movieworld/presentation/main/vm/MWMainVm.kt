/*
 * Declares a view model that adds nothing to MWBaseVm beyond passing it the Application.
 */
package com.galrevel.movieworld.presentation.main.vm

import android.app.Application

import com.galrevel.movieworld.base.vm.MWBaseVm

class MWMainVm(app: Application) : MWBaseVm(app)
