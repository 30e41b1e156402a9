/*
 * Shows a titled text field with cancel and save buttons and reports the result through
 * confirmAction: null on cancel, the field's text on save. Focus and the keyboard are requested as
 * soon as the view is built.
 */
package com.galrevel.movieworld.components.view.bottom_input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrevel.movieworld.components.extensions.showKeyboard
import com.galrevel.movieworld.components.extensions.onClick
import com.galrevel.movieworld.databinding.MwBottomInputBinding

class MWBottomInput @JvmOverloads constructor(
    context: Context,
    var title: String? = null,
    var inputHint: String? = null,
    var confirmAction: ((value: String?) -> Unit)? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is declared above init, so the binding is inflated and attached before init uses it.
     */
    private val binding: MwBottomInputBinding =
        MwBottomInputBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Title and hint are read only here, so changing them later leaves the shown text as it
        // was.
        binding.biTitle.text = title
        binding.biInput.hint = inputHint
        // Cancelling reports a null value to the caller
        binding.biCancel.onClick {
            confirmAction?.invoke(null)
        }
        binding.biSave.onClick {
            confirmAction?.invoke(binding.biInput.text.toString())
        }
        binding.biInput.requestFocus()
        context.showKeyboard(rootView)
    }
}
