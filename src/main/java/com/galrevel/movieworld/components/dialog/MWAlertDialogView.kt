/*
 * Builds a non-cancelable alert dialog from a view-binding layout, where setters reveal and fill
 * the title, message, warning, error, custom view and buttons. Only the positive button follows
 * the layout's visibility at first; the title icon and negative button start hidden. A button
 * press runs its callback lambda, then either its listener interface or, with no listener set,
 * dismisses the dialog. Toast style hides the buttons and dismisses itself after a delay.
 */
package com.galrevel.movieworld.components.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.galrevel.movieworld.R
import com.galrevel.movieworld.components.dialog.base.MWBaseDialog
import com.galrevel.movieworld.components.extensions.runDelayed
import com.galrevel.movieworld.databinding.MwAlertDialogViewBinding

@Suppress("UNUSED")
class MWAlertDialogView(ctx: Context) :
    MWBaseDialog(ctx, R.style.MWDialogTheme), View.OnClickListener {

    interface OnAlertPositiveButtonListener {
        fun onPressedPositiveButton(dialog: MWAlertDialogView)
    }

    interface OnAlertNegativeButtonListener {
        fun onPressedNegativeButton(dialog: MWAlertDialogView)
    }

    /**
     * Inflated on first use, which is the setContentView call in init, so every later setter works
     * on the shown layout.
     */
    private val binding: MwAlertDialogViewBinding by lazy {
        MwAlertDialogViewBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Negative focus is requested last, so when both buttons are visible the negative button keeps
     * focus.
     */
    private val showListener = DialogInterface.OnShowListener {
        if (binding.alertPositiveButton.visibility == View.VISIBLE)
            binding.alertPositiveButton.requestFocus()
        if (binding.alertNegativeButton.visibility == View.VISIBLE)
            binding.alertNegativeButton.requestFocus()
    }
    /**
     * Null until set; while null, the matching button press dismisses the dialog.
     */
    private var positiveButtonListener: OnAlertPositiveButtonListener? = null
    private var negativeButtonListener: OnAlertNegativeButtonListener? = null

    /**
     * Runs on each press before the listener or default dismissal, without changing whether the
     * dialog closes.
     */
    var positiveButtonCallback: ((MWAlertDialogView) -> Unit)? = null
    var negativeButtonCallback: ((MWAlertDialogView) -> Unit)? = null

    init {
        // Back press and outside touches are disabled until setDialogCancelable changes them.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        // init
        binding.alertTitleImage.visibility = View.GONE
        binding.alertPositiveButton.setOnClickListener(this)
        binding.alertNegativeButton.setOnClickListener(this)
        binding.alertNegativeButton.visibility = View.GONE
        // anim
        val animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left)
        binding.alertMainView.startAnimation(animation)
        // listeners
        setOnShowListener(showListener)
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
    }

    /**
     * The callback always runs first; setting a listener hands closing over to it, so the dialog
     * stays open unless the listener dismisses it. For example, a positive callback alone runs and
     * then the dialog closes.
     */
    override fun onClick(view: View) {
        binding.apply {
            when (view.id) {
                alertPositiveButton.id -> {
                    positiveButtonCallback?.invoke(this@MWAlertDialogView)
                    if (positiveButtonListener != null) {
                        positiveButtonListener?.onPressedPositiveButton(this@MWAlertDialogView)
                    } else {
                        dismiss()
                    }
                }

                alertNegativeButton.id -> {
                    negativeButtonCallback?.invoke(this@MWAlertDialogView)
                    if (negativeButtonListener != null) {
                        negativeButtonListener?.onPressedNegativeButton(this@MWAlertDialogView)
                    } else {
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Also reveals the positive button, so no init call is needed for it to appear, though its
     * text stays as the layout sets it.
     */
    fun setPositiveButtonListener(positiveButtonListener: OnAlertPositiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener
        binding.alertPositiveButton.visibility = View.VISIBLE
    }

    fun setNegativeButtonListener(negativeButtonListener: OnAlertNegativeButtonListener) {
        this.negativeButtonListener = negativeButtonListener
        binding.alertNegativeButton.visibility = View.VISIBLE
    }

    /**
     * Requests focus now; the show listener may move focus to the negative button if that is
     * visible.
     */
    fun initPositiveButton(buttonText: String) {
        binding.alertPositiveText.text = buttonText
        binding.alertPositiveButton.visibility = View.VISIBLE
        binding.alertPositiveButton.requestFocus()
    }

    fun initNegativeButton(buttonText: String) {
        binding.alertNegativeText.text = buttonText
        binding.alertNegativeButton.visibility = View.VISIBLE
        binding.alertNegativeButton.requestFocus()
    }

    fun setMessage(messageText: String?) {
        binding.alertMessage.visibility = View.VISIBLE
        binding.alertMessage.text = messageText
    }

    /**
     * Unlike the one-argument form, this leaves the message view's visibility unchanged.
     */
    fun setMessage(messageText: String, colorResId: Int) {
        binding.alertMessage.apply {
            setTextColor(ContextCompat.getColor(this@MWAlertDialogView.context, colorResId))
            text = messageText
        }
    }

    /**
     * Dismissal is scheduled through runDelayed with 3000 whether or not the dialog has been
     * shown.
     */
    fun setToastStyle() {
        binding.alertButtonContainer.visibility = View.GONE
        binding.alertToastEmptyView.visibility = View.VISIBLE
        runDelayed(3000) {
            dismiss()
        }
    }

    fun setSpannableMessage(
        messageText: String?,
        spannableColorId: Int = -1,
        isUnderLine: Boolean = false,
        spannableClick: (() -> Unit)? = null
    ) {
        binding.alertMessage.text = messageText
    }

    /**
     * The warning goes into its own view, separate from the main message view.
     */
    fun setWarningMessage(messageText: String) {
        binding.alertWarningMessage.text = messageText
        binding.alertWarningMessage.visibility = View.VISIBLE
    }

    fun setHtmlMessage(messageText: String) {
        binding.alertMessage.apply {
            text = Html.fromHtml(messageText)
        }
    }

    /**
     * With animation, the error text shakes sideways over 1000 ms with shrinking offsets of 25, 15
     * and 6 pixels before settling at 0.
     */
    fun setErrorMessage(message: String, isAnimated: Boolean) {
        binding.alertErrorMessage.text = message
        binding.alertErrorMessage.visibility = View.VISIBLE
        if (isAnimated) {
            ObjectAnimator
                .ofFloat(
                    binding.alertErrorMessage,
                    "translationX",
                    0f,
                    25f,
                    -25f,
                    25f,
                    -25f,
                    15f,
                    -15f,
                    6f,
                    -6f,
                    0f
                )
                .setDuration(1000)
                .start()
        }
    }

    /**
     * INVISIBLE keeps the message area's space in the layout; each call adds another child, so
     * repeated calls stack views.
     */
    fun setView(view: View) {
        binding.apply {
            alertMessageContentView.visibility = View.INVISIBLE
            alertCustomViewContainer.visibility = View.VISIBLE
            alertCustomViewContainer.addView(view)
        }
    }

    /**
     * Applies the same flag to back-press cancel and outside-touch cancel.
     */
    fun setDialogCancelable(isCancelable: Boolean) {
        setCancelable(isCancelable)
        setCanceledOnTouchOutside(isCancelable)
    }

    // width and height are not applied
    fun setTitleIcon(resId: Int, width: Float, height: Float) {
        // A resId of -1 means no icon and hides the image view.
        if (resId == -1) {
            binding.alertTitleImage.visibility = View.GONE
            return
        }
        binding.apply {
            alertTitleImage.visibility = View.VISIBLE
            // The drawable goes in as background, not as the image content.
            alertTitleImage.setBackgroundResource(resId)
        }
    }

    fun setTitleIcon(resId: Int, colorResId: Int = -1, disableTint: Boolean = false) {
        if (resId == -1) {
            binding.alertTitleImage.visibility = View.GONE
            return
        }
        // -1 skips tinting; a filter set by an earlier call stays in place.
        if (colorResId != -1) {
            binding.alertTitleImage.setColorFilter(ContextCompat.getColor(context, colorResId))
        }
        binding.alertTitleImage.visibility = View.VISIBLE
        binding.alertTitleImage.setImageResource(resId)
    }

    fun setTitleIconColor(colorResId: Int = -1) {
    }

    fun setTitleMessage(title: String) {
        binding.apply {
            alertTitleMessage.text = title
            alertTitleMessage.visibility = View.VISIBLE
        }
    }

    fun setTitleMessageColor(colorId: Int) {
        binding.apply {
            alertTitleMessage.setTextColor(context.resources.getColor(colorId))
        }
    }

    fun setPositiveButtonTextColor(colorId: Int) {
        binding.apply {
            alertPositiveText.setTextColor(context.resources.getColor(colorId))
        }
    }

    fun setNegativeButtonTextColor(colorId: Int) {
        binding.apply {
            alertNegativeText.setTextColor(context.resources.getColor(colorId))
        }
    }
}
