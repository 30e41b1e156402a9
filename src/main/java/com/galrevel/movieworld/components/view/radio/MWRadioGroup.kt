/*
 * Shows a list of strings as radio buttons and reports the chosen text through confirmAction. The
 * constructor values are read once in init, so changing items later does not rebuild the buttons.
 * When isShowChooseBtn is false, each change of selection is reported at once. Otherwise it is
 * reported only when the confirm button is clicked.
 */
package com.galrevel.movieworld.components.view.radio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import com.galrevel.movieworld.components.extensions.onClick
import com.galrevel.movieworld.components.extensions.visibleIf
import com.galrevel.movieworld.databinding.MwRadioGroupBinding

class MWRadioGroup @JvmOverloads constructor(
    context: Context,
    var items: List<String>,
    var selectedItem: String? = null,
    var confirmAction: ((String?) -> Unit)? = null,
    var isShowChooseBtn: Boolean = true,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: MwRadioGroupBinding =
        MwRadioGroupBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        with(binding) {
            mwRadioConfirm.visibleIf(isShowChooseBtn)

            items.forEachIndexed { index, item ->
                val radioButton = RadioButton(context).apply {
                    text = item
                    // Button ids are list positions 0..n-1, which the change listener uses to find
                    // the checked button again.
                    id = index
                    if (item == selectedItem) {
                        isChecked = true
                    }
                }
                mwRadioGroup.addView(radioButton)
            }

            // Registered after the buttons are added, so a preselected item does not fire
            // confirmAction during init.
            mwRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                val selectedRadioButton = radioGroup.findViewById<RadioButton>(checkedId)
                selectedItem = selectedRadioButton!!.text.toString()

                if (!isShowChooseBtn) {
                    confirmAction?.invoke(selectedItem)
                }
            }

            // Sends the current selection, which is null if nothing was preselected or checked.
            mwRadioConfirm.onClick {
                confirmAction?.invoke(selectedItem)
            }
        }
    }
}
