/*
 * Backs a video settings screen that shows and saves playback preferences through MWPrefManager.
 * onViewCreated gets the preference store first, then runs one init method per setting row. Three
 * rows are on/off switches that save their value whenever it changes. Two rows open a bottom menu
 * with a radio list of string-array entries, and one opens a text input that accepts a provider
 * address. Each row's label or switch is filled from the stored value when the view is created and
 * updated once a choice is confirmed.
 */
package com.galrevel.movieworld.presentation.settings.video.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrevel.movieworld.R
import com.galrevel.movieworld.components.constants.RezkaConstants
import com.galrevel.movieworld.components.extensions.onClick
import com.galrevel.movieworld.components.menu.dialog.MWBottomMenuDialog
import com.galrevel.movieworld.components.pref.MWPrefManager
import com.galrevel.movieworld.components.view.bottom_input.MWBottomInput
import com.galrevel.movieworld.components.view.radio.MWRadioGroup
import com.galrevel.movieworld.databinding.MwVideoSettingsFragmentBinding
import com.galrevel.movieworld.presentation.base.MWBaseFragment
import com.galrevel.movieworld.presentation.settings.video.vm.MWSettingsVideoVm
import kotlin.reflect.KClass

/**
 * The view model type and binding inflater are handed to MWBaseFragment through the two overridden
 * properties, which the base class uses to build viewModel and binding.
 */
class MWSettingsVideoFragment : MWBaseFragment<MwVideoSettingsFragmentBinding, MWSettingsVideoVm>() {

    override val kClassToken: KClass<MWSettingsVideoVm>
        get() = MWSettingsVideoVm::class

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MwVideoSettingsFragmentBinding
        get() = MwVideoSettingsFragmentBinding::inflate

    private lateinit var bindingView: MwVideoSettingsFragmentBinding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView = binding
        // The preference store must be set before the init calls below, because each of them reads
        // stored values straight away.
        prefManager = MWPrefManager.getPrefManager(requireContext())


        bindingView.videoSettBack.onClick {
            viewModel.onBackPressed()
        }
        // Gives the player row initial focus so the screen opens with the first setting selected.
        bindingView.videoSettPlayer.requestFocus()
        initPlayer()
        initManager()
        initCloud()
        initTorrent()
        initPlayerPosition()
        initSubtitles()
    }

    private fun initSubtitles() {
        bindingView.videoSettPlayerSubtitlesSwitcher.setOnCheckedChangeListener { _, isChecked ->
            MWPrefManager.saveBooleanPref(prefManager, MWPrefManager.APP_PREF_SUBTITLES, isChecked)
        }

        // Subtitles default to off when nothing has been stored yet.
        bindingView.videoSettPlayerSubtitlesSwitcher.isChecked = prefManager.getBoolean(MWPrefManager.APP_PREF_SUBTITLES, false)
        // Tapping the whole row flips the switch, which goes through the listener and saves the
        // new state.
        bindingView.videoSettPlayerSubtitles.onClick {
            bindingView.videoSettPlayerSubtitlesSwitcher.isChecked = !bindingView.videoSettPlayerSubtitlesSwitcher.isChecked
        }
    }

    private fun initPlayerPosition() {
        bindingView.videoSettPlayerPositionSwitcher.setOnCheckedChangeListener { _, isChecked ->
            MWPrefManager.saveBooleanPref(prefManager, MWPrefManager.APP_PREF_PLAYER_POSITION, isChecked)
        }

        // Unlike subtitles and torrents, this setting defaults to on when no value is stored.
        bindingView.videoSettPlayerPositionSwitcher.isChecked = prefManager.getBoolean(MWPrefManager.APP_PREF_PLAYER_POSITION, true)
        bindingView.videoSettPlayerPosition.onClick {
            bindingView.videoSettPlayerPositionSwitcher.isChecked = !bindingView.videoSettPlayerPositionSwitcher.isChecked
        }
    }

    private fun initTorrent() {
        bindingView.videoSettTorrentsSwitcher.setOnCheckedChangeListener { _, isChecked ->
            MWPrefManager.saveBooleanPref(prefManager, MWPrefManager.APP_PREF_TORRENT, isChecked)
        }

        // Torrents default to off; row taps flip the switch the same way as the other toggles.
        bindingView.videoSettTorrentsSwitcher.isChecked = prefManager.getBoolean(MWPrefManager.APP_PREF_TORRENT, false)
        bindingView.videoSettTorrents.onClick {
            bindingView.videoSettTorrentsSwitcher.isChecked = !bindingView.videoSettTorrentsSwitcher.isChecked
        }
    }

    private fun initManager() {
        val playersArray: Array<String> = resources.getStringArray(R.array.download_managers)
        // The first entry of the download manager array is the default, so the array needs at
        // least one entry or this index throws.
        bindingView.videoSettManagerText.text = prefManager.getString(MWPrefManager.APP_PREF_MANAGER, playersArray[0])
        bindingView.videoSettManager.onClick {
            // The current choice is re-read on every tap, so the radio group marks the most recent
            // saved value rather than the one shown when the view was created.
            val currentManager = prefManager.getString(MWPrefManager.APP_PREF_MANAGER, playersArray[0])
            val sheetDialog = MWBottomMenuDialog(requireContext()).apply {
                scrollableViewDisable(true)
                menuTopViewEnable(false)
                setBottomView(
                    MWRadioGroup(
                        context = requireContext(),
                        items = playersArray.toMutableList(),
                        selectedItem = currentManager,
                        confirmAction = { player ->
                            if (player != currentManager) {
                                // Only a changed choice is written; the label below is set and the
                                // dialog closed either way.
                                MWPrefManager.saveStringPref(prefManager, MWPrefManager.APP_PREF_MANAGER, player!!)
                            }
                            bindingView.videoSettManagerText.text = player
                            hideBottomMenuDialog()
                        }
                    )
                )
            }
            sheetDialog.show()
        }
    }

    private fun initPlayer() {
        val playersArray: Array<String> = resources.getStringArray(R.array.players)

        // Same pattern as the manager row, using the players array with its first entry as the
        // default.
        bindingView.videoSettPlayerText.text = prefManager.getString(MWPrefManager.APP_PREF_PLAYER, playersArray[0])
        bindingView.videoSettPlayer.onClick {
            val currentPlayer = prefManager.getString(MWPrefManager.APP_PREF_PLAYER, playersArray[0])
            val sheetDialog: MWBottomMenuDialog = MWBottomMenuDialog(requireContext()).apply {
                scrollableViewDisable(true)
                menuTopViewEnable(false)
                setBottomView(
                    MWRadioGroup(context = requireContext(),
                        items = playersArray.toMutableList(),
                        selectedItem = currentPlayer,
                        confirmAction = { player ->
                            if (player != currentPlayer) {
                                MWPrefManager.saveStringPref(prefManager, MWPrefManager.APP_PREF_PLAYER, player!!)
                            }
                            bindingView.videoSettPlayerText.text = player
                            hideBottomMenuDialog()
                        }
                    )
                )
            }
            sheetDialog.show()
        }
    }

    private fun initCloud() {
        // Shows the stored provider address, or the default provider constant when none has been
        // saved.
        bindingView.videoSettCloudText.text = prefManager.getString(MWPrefManager.APP_PREF_PROVIDER, RezkaConstants.DEFAULT_PROVIDER)
        bindingView.videoSettCloud.onClick {
            val sheetDialog = MWBottomMenuDialog(requireContext()).apply {
                scrollableViewDisable(true)
                menuTopViewEnable(false)
                setBottomView(
                    MWBottomInput(context = requireContext(),
                        inputHint = getString(R.string.settings_cloud_rezka),
                        confirmAction = { server ->
                            // Only non-empty http:// addresses are stored as the provider
                            if (!server.isNullOrEmpty() && server.startsWith("http://")) {
                                MWPrefManager.saveStringPref(prefManager, MWPrefManager.APP_PREF_PROVIDER, server)
                                bindingView.videoSettCloudText.text = server
                            }
                            hideBottomMenuDialog()
                        }
                    )
                )
            }
            sheetDialog.show()
        }
    }
}
