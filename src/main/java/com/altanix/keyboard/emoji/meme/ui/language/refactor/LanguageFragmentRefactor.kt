/*
 * Shows the language settings as a Compose screen inside a fragment. Each new view gets its own
 * unlimited channel. The rows put their events into it, and LanguageIntentLauncher drains it into
 * the view model; a DismissEvent is sent as the view is created, and the view model answers it by
 * re-reading the lists. The screen redraws from the view model's viewState, and every value on its
 * effect flow shows one toast. The rows come in this order: the selected languages, the add row,
 * the system-language switch, the system languages, and the custom-input-style row.
 */
package com.altanix.keyboard.emoji.meme.ui.language.refactor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.language.Language
import app.language2.DismissEvent
import app.language2.GeneratedLanguageFragment
import app.language2.LanguageEvent
import app.language2.LanguageFragmentAction
import app.language2.LanguageIntentLauncher
import app.language2.LanguageScreenContent
import app.language2.RemoveLanguageEvent
import app.language2.UseSystemLanguageChangeEvent
import com.altanix.keyboard.emoji.meme.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * The newer language screen (Compose): the selected languages with the add row, the
 * use-system-language switch, the system languages and the way to the custom input styles.
 */
class LanguageFragmentRefactor : GeneratedLanguageFragment() {

    /** Built by the Hilt factory that GeneratedLanguageFragment hands out. */
    val viewModel by viewModels<LanguageSettingViewModel>()

    /** Where the screen's rows send their events (refresh, switch, remove). */
    private var intents: SendChannel<LanguageEvent> = Channel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // ends with this view, as the channel made in onViewCreated does.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The first commit's screen body: its case 2 puts case 1 (languageScreen) in the theme.
            setContent { LanguageScreenContent(this@LanguageFragmentRefactor, 2).invoke(currentComposer, 0) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen's events go through a channel of this view's own, which LanguageIntentLauncher
        // drains into the view model while the view lives.
        val channel = Channel<LanguageEvent>(Channel.UNLIMITED)
        // Until this assignment, intents holds the field's initial Channel(), a rendezvous channel
        // with no receiver, so a trySend to it fails and the event is lost; each view replaces it
        // with its own channel.
        intents = channel
        viewLifecycleOwner.lifecycleScope.launch { LanguageIntentLauncher(channel, this@LanguageFragmentRefactor).invoke() }
        // The unlimited buffer holds this event even if the launcher coroutine has not yet started
        // collecting, so the first refresh is not lost.
        intents.trySend(DismissEvent.INSTANCE)
        viewLifecycleOwner.lifecycleScope.launch {
            // The effect's value is ignored, so anything the view model emits shows the same
            // toast; collection stops when the view's lifecycle scope ends.
            viewModel.effect.collect { showToast(getString(R.string.toast_sy_language_error)) }
        }
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun topBar(onBack: () -> Unit) {
        // The back arrow calls onBack, and the icon has no content description.
        TopAppBar(
            title = { Text(stringResource(R.string.t_31)) },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            }
        )
    }

    @Composable
    fun languageScreen() {
        // Each new LanguageSettingViewState recomposes the list; before the first change, the view
        // model's initial state is shown.
        val state by viewModel.viewState.collectAsState()
        Scaffold(topBar = { LanguageScreenContent(this, 0).invoke(currentComposer, 0) }) { padding ->
            LazyColumn(modifier = Modifier.padding(padding)) {
                item { SectionHeader(stringResource(R.string.language_selected)) }
                // A tap on a selected language only sends RemoveLanguageEvent, and the row stays
                // until a state without it arrives. isLast is true only for the final index (index
                // 2 of 3), so no divider follows that row.
                itemsIndexed(state.customLanguage as List<Language>) { index, language ->
                    LanguageItem(language, index, true, { intents.trySend(RemoveLanguageEvent(language)) },
                        index == state.customLanguage.size - 1)
                }
                item {
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            // The add row leaves this screen through the navigation action to the
                            // add-language fragment.
                            findNavController().navigate(R.id.action_languageFragment_to_addLanguageFragment)
                        }.padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                        Text(stringResource(R.string.t_129), Modifier.padding(start = 12.dp))
                    }
                }
                item {
                    Row(
                        Modifier.fillMaxWidth().toggleable(state.useSystemLanguage) {
                            intents.trySend(UseSystemLanguageChangeEvent(it))
                        }.padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(stringResource(R.string.language_use_system), Modifier.weight(1f))
                        Switch(checked = state.useSystemLanguage, onCheckedChange = null)
                    }
                }
                // System languages are passed with isSelected false, so their rows take no taps
                // and the empty callback never runs.
                itemsIndexed(state.systemLanguage as List<Language>) { index, language ->
                    LanguageItem(language, index, false, {}, index == state.systemLanguage.size - 1)
                }
                item {
                    Text(stringResource(R.string.custom_input_style_summary),
                        Modifier.fillMaxWidth().clickable { LanguageFragmentAction(this@LanguageFragmentRefactor, 1).invoke() }
                            .padding(12.dp))
                }
            }
        }
    }

    @Composable
    private fun SectionHeader(text: String) {
        Text(text, Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 4.dp))
    }

    /** One language row; a tap on a selected one removes it. */
    @Composable
    fun LanguageItem(language: Language, index: Int, isSelected: Boolean, onClick: () -> Unit, isLast: Boolean) {
        // clickable with enabled = isSelected gives unselected rows no click handling and no press
        // indication.
        Column(Modifier.fillMaxWidth().clickable(enabled = isSelected, onClick = onClick)) {
            Text(language.displayName, Modifier.padding(12.dp))
            if (!isLast) HorizontalDivider()
        }
    }
}
