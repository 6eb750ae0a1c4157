/*
 * Handles clicks on the buttons of the palette dialog held by a ThemeDialogHolder. Action 0 only
 * dismisses that dialog. Any other action also dismisses it and then, if a picker activity is
 * attached, stores the adapter's selected palette in the settings preferences and emits true on
 * the theme view model's checked flow.
 */
package app.ui.list;

import android.content.SharedPreferences;
import android.view.View;

import com.android.inputmethod.latin.settings.Settings;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.QuanoDorVM;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;

import model.ColorPalette;
import util.prefs.SharedPrefsHelper;
import app.theme5.ThemeRepositoryImpl;
import app.theme5.SettingRepository;

public final class DialogClickListener implements View.OnClickListener {

    public final ThemeDialogHolder host;
    /**
     * Chooses the branch in onClick: 0 closes the dialog, and every other value closes it and
     * applies the current selection.
     */
    public final int action;

    public DialogClickListener(ThemeDialogHolder host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.host, "this$0");
                AlertDialog dialog = host.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            default: {
                // The dialog is dismissed before the picker check, so it closes even when no
                // picker is attached and nothing gets saved.
                Intrinsics.checkNotNullParameter(this.host, "this$0");
                AlertDialog dialog = host.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                SetQuanoDorActivity picker = host.picker;
                if (picker != null) {
                    ColorPalette selected = this.host.adapter.selected;
                    // Throws if the adapter has no selection, so this button expects a palette to
                    // have been chosen first.
                    Intrinsics.checkNotNull(selected);

                    int i = SetQuanoDorActivity.classInitMarker;
                    QuanoDorVM themeViewModel = picker.getThemeViewModel();
                    ThemeRepositoryImpl themeRepository = (ThemeRepositoryImpl) themeViewModel.themeRepository;

                    themeRepository.getClass();
                    SettingRepository settingRepository = themeRepository.settingRepository;
                    settingRepository.getClass();
                    String name = selected.name;

                    boolean h2 = Settings.h;
                    SharedPreferences s = settingRepository.prefs;
                    // The palette name and its colors both go into the same SharedPreferences
                    // object taken from the setting repository.
                    SharedPrefsHelper.putString(s, "prefs_selected_color_palette_name", name);

                    Settings.writePaletteColors(s, selected.colors);


                    // Emitted only after both the name and the colors have been written, so
                    // collectors of the flow react to the finished selection.
                    themeViewModel.getCheckedFlow().tryEmit(Boolean.TRUE);
                }
            }
        }

    }
}
