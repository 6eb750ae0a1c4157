package app.ui.list;

import android.content.SharedPreferences;
import android.view.View;

import com.android.inputmethod.latin.settings.Settings;
import com.google.android.material.datepicker.i;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.QuanoDorVM;

import gb.j;

import h.g_2;

import app.palette.ColorPalette;
import app.prefs.PrefsUtils;
import app.theme5.ThemeRepositoryImpl;
import app.theme5.SubtypeStore;

/**
 * Action 0 only dismisses the dialog. Every other action also stores the adapter's selected
 * palette.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final ThemeDialogHolder host;
    public final int action;

    public DialogClickListener(ThemeDialogHolder host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                j.e(this.host, "this$0");
                g_2 dialog = host.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            break;
            default: {
                j.e(this.host, "this$0");
                // The dialog is dismissed first, so it closes even when no picker is attached and
                // nothing is saved.
                g_2 dialog = host.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                i picker = host.picker;
                if (picker != null) {
                    // A palette must be selected by this point, because both its name and its
                    // colors are read below.
                    ColorPalette selected = this.host.adapter.selected;
                    j.b(selected);

                    int i = SetQuanoDorActivity.classInitMarker;
                    QuanoDorVM themeViewModel = ((SetQuanoDorActivity) picker.c).getThemeViewModel();
                    ThemeRepositoryImpl themeRepository = (ThemeRepositoryImpl) themeViewModel.themeRepository;

                    themeRepository.getClass();
                    SubtypeStore settingRepository = themeRepository.settingRepository;
                    settingRepository.getClass();
                    String name = selected.name;

                    boolean h2 = Settings.classInitFlag;
                    SharedPreferences s = settingRepository.prefs;
                    // The palette is stored by name under its own key, and its colors are written
                    // separately. Both values come from the same selected palette.
                    PrefsUtils.putString(s, "prefs_selected_color_palette_name", name);

                    Settings.writePaletteColors(s, selected.colors);


                    // checked is set to TRUE only after both preference writes.
                    themeViewModel.checked.l(Boolean.TRUE);
                }
            }
        }

    }
}
