/*
 * Builds an about screen whose clickable views each start one action: opening an external page,
 * composing an email, showing terms, a donation dialog or an update check. onViewCreated must run
 * first, since it stores the binding and wires every listener. The listeners then call context
 * extension functions or the two private dialog helpers. The update check shows a progress
 * indicator and hides it in both its success and failure callbacks, then picks between a
 * new-version alert and an already-up-to-date notice. The back button hands off to the view model
 * instead of navigating directly.
 */
package com.galrevel.movieworld.presentation.about.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrevel.movieworld.R
import com.galrevel.movieworld.components.dialog.MWAlertDialogView
import com.galrevel.movieworld.components.extensions.browse
import com.galrevel.movieworld.components.extensions.checkForUpdates
import com.galrevel.movieworld.components.extensions.openFacebookPage
import com.galrevel.movieworld.components.extensions.sendEmail
import com.galrevel.movieworld.components.extensions.showTermsAlert
import com.galrevel.movieworld.components.extensions.showUpdateExistAlert
import com.galrevel.movieworld.databinding.MwAboutFragmentBinding
import com.galrevel.movieworld.presentation.about.vm.MWAboutVm
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import kotlin.reflect.KClass

class MWAboutFragment: MWBaseFragment<MwAboutFragmentBinding, MWAboutVm>() {

    companion object {
        private const val PATREON_URL: String = "https://www.patreon.com/exampleapp"
        private const val FACEBOOK_PAGE_ID: String = "ExamplePage"
        private const val APP_EMAIL: String = "support@app-mail.example"
    }

    /**
     * Assigned only in onViewCreated, and because it is lateinit, reading it before that throws.
     */
    private lateinit var bindingView: MwAboutFragmentBinding

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwAboutFragmentBinding
        get() = MwAboutFragmentBinding::inflate

    override val kClassToken: KClass<MWAboutVm>
        get() = MWAboutVm::class

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is kept in a field so the click listeners below can reuse it.
        bindingView = binding

        bindingView.aboutVersion.text = getString(R.string.about_version, "1.4.2")

        bindingView.aboutFacebook.setOnClickListener {
            requireContext().openFacebookPage(FACEBOOK_PAGE_ID)
        }

        bindingView.aboutEmail.setOnClickListener {
            requireContext().sendEmail(APP_EMAIL)
        }

        bindingView.aboutTerms.setOnClickListener {
            requireContext().showTermsAlert()
        }

        bindingView.aboutDonate.setOnClickListener {
            showDonateAlert()
        }

        bindingView.aboutWebPage.setOnClickListener {
            requireContext().browse("https://app-site.example/")
        }

        bindingView.aboutUpdate.setOnClickListener {
            // Shown before the request starts; each of the two callbacks hides it again, so it
            // cannot stay visible after either outcome.
            bindingView.aboutUpdateProgress.visibility = View.VISIBLE
            requireContext().checkForUpdates(
                {
                    bindingView.aboutUpdateProgress.visibility = View.GONE
                    // 12 is the version code of this build
                    if(it != null && it.latestVersionCode > 12){
                        requireContext().showUpdateExistAlert(it)
                    } else {
                        showUpdateAlert()
                    }
                },
                {
                    // On failure the indicator is hidden but the user gets no message.
                    bindingView.aboutUpdateProgress.visibility = View.GONE
                })
        }

        bindingView.aboutBack.setOnClickListener {
            viewModel.onBackPressed()
        }

        // Gives the update button initial focus, so key-based navigation starts from it.
        bindingView.aboutUpdate.requestFocus()
    }


    private fun showUpdateAlert() {
        MWAlertDialogView(requireContext()).apply {
            // Only a title is set here, unlike the donation dialog, which also adds a message and
            // two buttons.
            setToastStyle()
            setTitleMessage("Последняя версия уже установлена")
        }.show()
    }

    private fun showDonateAlert() {
        MWAlertDialogView(requireContext()).let { dialog ->
            dialog.setTitleMessage("Подписка на Patreon")
            dialog.setMessage("Можете поддержать нас через Patreon. Оплата карточкой (во всех валютах) или PayPal.")

            dialog.initNegativeButton("Закрыть")
            dialog.initPositiveButton("Поддержать")

            // Each button callback dismisses the dialog itself, and the positive one opens the
            // donation page before dismissing.
            dialog.negativeButtonCallback = {
                dialog.dismiss()
            }

            dialog.positiveButtonCallback = {
                requireContext().browse(PATREON_URL)
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
