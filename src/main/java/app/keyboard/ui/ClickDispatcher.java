/*
 * Handles clicks for many unrelated views through one listener that stores an integer type and a
 * single captured owner object. On each click, onClick casts the owner to the class that the
 * type's branch expects and runs that branch's handler. The branches close the test activity,
 * toggle a settings switch and report it, clear or mask text fields, send key codes from the emoji
 * and sticker panels, route toolbar button ids to IME actions, run stored callbacks, observe
 * combined theme flows, or open a link. A type whose owner is of the wrong class fails with
 * ClassCastException when the click happens, not when the listener is built.
 */
package app.keyboard.ui;

import actions.ActionHolder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import app.ads.PipelineCoroutine;
import app.toolbar.IconFocusLayoutListener;
import app.toolbar.ToolbarController;
import app.toolbar.ToolbarHost;

import com.android.inputmethod.keyboard.emoji.EmojiPalettesView;
import com.android.inputmethod.keyboard.sticker.StickerKeyboardView;
import com.android.inputmethod.keyboard.talleTor.TalleTorKeyboardView;
import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView;
import com.android.inputmethod.keyboard.toolbar.ToolbarView;
import com.android.inputmethod.latin.AudioAndHapticFeedbackManager;
import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.settings.Settings;
import com.android.inputmethod.latin.settings.SettingsValues;
import com.android.inputmethod.latin.utils.ResourceUtils;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.datepicker.m_2;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.QuanoDorVM;
import com.altanix.keyboard.emoji.meme.ui.setup.SetupWizardActivity;
import com.altanix.keyboard.emoji.meme.ui.testKeyboard.TestKeyboardActivity;
import com.altanix.keyboard.emoji.meme.widget.SettingItemView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

import textfield.AdapterBase;
import textfield.ApkThemeRepository;
import textfield.ClearTextDelegate;

import quanodor.ColorsObserver;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Types 0 to 13 each have their own branch. Any other value takes the default branch, which
     * expects a SetupWizardActivity as the owner.
     */
    public final int type;
    /**
     * Must be an instance of the class that the branch for type casts it to. It is never
     * null-checked here, except where a branch calls Intrinsics.
     */
    public final Object target;

    /**
     * The owner comes first and the type second, the reverse of the field order.
     */
    public ClickDispatcher(Object owner, int type) {
        this.type = type;
        this.target = owner;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // type selects which captured click handler runs
        switch (this.type) {
            case 0:
                {
                    TestKeyboardActivity activity = (TestKeyboardActivity) target;
                    // Intrinsics.checkNotNullParameter throws NullPointerException when the
                    // captured owner is null, so a null owner fails here before the activity is
                    // touched.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    SettingItemView itemView = (SettingItemView) target;
                    Intrinsics.checkNotNullParameter(itemView, "this$0");
                    // A null switch raises UninitializedPropertyAccessException instead of being
                    // skipped, so the view must have its switch bound before any click.
                    SwitchCompat swCheck = itemView.getSwCheck();
                    if (swCheck == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("swCheck");
                        throw null;
                    }
                    swCheck.toggle();
                    // The switch state is read again after toggle(), so the listener gets the new
                    // value: a switch that was unchecked reports true.
                    Function1 listener = itemView.getCheckChangeListener();
                    if (listener != null) {
                        CompoundButton checkedSwitch = itemView.getSwCheck();
                        if (checkedSwitch == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("swCheck");
                            throw null;
                        }
                        listener.invoke(checkedSwitch.isChecked());
                    }
                    return;
                }
            case 2:
                MaxNativeAdView.b((MaxNativeAd) target, view);
                return;
            case 3:
                ((m_2) target).o0();
                throw null;
            case 4:
                {
                    // The Editable is cleared in place instead of calling setText. When no
                    // EditText is attached, nothing happens, and refreshState is skipped too.
                    ClearTextDelegate delegate = (ClearTextDelegate) target;
                    EditText editText = delegate.editText;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        delegate.refreshState();
                    }
                    return;
                }
            case 5:
                ((AdapterBase) target).handleClick();
                return;
            case 6:
                {
                    ApkThemeRepository repository = (ApkThemeRepository) target;
                    TextView textView = repository.textView;
                    if (textView != null) {
                        // The caret position is read before the transformation method changes and
                        // is put back afterwards. A value of -1 (no selection) skips the restore.
                        int selectionEnd = textView.getSelectionEnd();
                        TextView current = repository.textView;
                        // This toggles the masking: if the password transformation is active it is
                        // removed and the text shows; otherwise it is applied and the text is
                        // masked.
                        if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            repository.textView.setTransformationMethod(null);
                        } else {
                            repository.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            repository.textView.setSelection(selectionEnd);
                        }
                        repository.refreshState();
                    }
                    return;
                }
            case 7:
                {
                    EmojiPalettesView palettesView = (EmojiPalettesView) target;
                    Intrinsics.checkNotNullParameter(palettesView, "this$0");
                    // Feedback is played for the clicked view before the key code goes to the IME.
                    // Key code -14 is the same one that the sticker branch and the next branch
                    // send.
                    AudioAndHapticFeedbackManager.getInstance().performHapticAndAudioFeedback(-1, view);
                    LatinIME latinIme = palettesView.latinIme;
                    Intrinsics.checkNotNull(latinIme);
                    latinIme.sendKeyCode(false, -14, -1, -1);
                    // With stayOnPanel set, the emoji panel stays open after the key is sent.
                    // Otherwise the IME switches to panel 1.
                    if (!Settings.instance.current.stayOnPanel) {
                        LatinIME currentIme = palettesView.latinIme;
                        Intrinsics.checkNotNull(currentIme);
                        currentIme.switchPanel(1);
                    }
                    return;
                }
            case 8:
                {
                    // This works like the emoji branch, but there is no panel switch afterwards,
                    // whatever stayOnPanel is set to.
                    StickerKeyboardView stickerView = (StickerKeyboardView) target;
                    Intrinsics.checkNotNullParameter(stickerView, "this$0");
                    AudioAndHapticFeedbackManager.getInstance().performHapticAndAudioFeedback(-1, view);
                    LatinIME latinIme = stickerView.latinIME;
                    Intrinsics.checkNotNull(latinIme);
                    latinIme.sendKeyCode(false, -14, -1, -1);
                    return;
                }
            case 9:
                {
                    TalleTorKeyboardView talleTorView = (TalleTorKeyboardView) target;
                    Intrinsics.checkNotNullParameter(talleTorView, "this$0");
                    AudioAndHapticFeedbackManager.getInstance().performHapticAndAudioFeedback(-1, view);
                    // The IME is read through a getter here rather than a field, and it must be
                    // non-null, or checkNotNull throws.
                    LatinIME latinIme = talleTorView.getLatinIme();
                    Intrinsics.checkNotNull(latinIme);
                    latinIme.sendKeyCode(false, -14, -1, -1);
                    return;
                }
            case 10:
                {
                    ToolbarView clickedToolbar = (ToolbarView) target;
                    clickedToolbar.getClass();
                    // The clicked view's id is treated as a set of bit flags. A disabled id skips
                    // everything below, including the feedback, the invalidate and the layout
                    // listener.
                    int id = view.getId();
                    if (!clickedToolbar.isItemDisabled(id)) {
                        ToolbarHost host = clickedToolbar.host;
                        boolean expanded = clickedToolbar.expanded;
                        // The host must be a ToolbarController. Any other ToolbarHost
                        // implementation throws ClassCastException here.
                        ToolbarController controller = (ToolbarController) host;
                        controller.getClass();
                        AudioAndHapticFeedbackManager feedbackManager = AudioAndHapticFeedbackManager.getInstance();
                        ToolbarView toolbarView = controller.mToolbarView;
                        if (toolbarView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mToolbarView");
                            throw null;
                        }
                        // Feedback uses the controller's own toolbar view, not the clicked view,
                        // and the controller must have that toolbar view set.
                        feedbackManager.performHapticAndAudioFeedback(0, toolbarView);
                        controller.validateUiState(id);
                        ToolbarSearchView searchView = controller.mToolbarSearchView;
                        // Only ids exactly equal to 2, 4, 8 or 16384 move the icon focus off the
                        // main toolbar (-1) onto the search view's icon with the same id. Only
                        // these ids need the search view to be initialized. Any other id, or a
                        // combined value such as 6, leaves the focus unchanged.
                        if (id != 2) {
                            if (id != 4) {
                                if (id != 8) {
                                    if (id == 16384) {
                                        toolbarView.setIconFocusId(-1);
                                        if (searchView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mToolbarSearchView");
                                            throw null;
                                        }
                                        searchView.setIconFocusId(16384);
                                    }
                                } else {
                                    toolbarView.setIconFocusId(-1);
                                    if (searchView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mToolbarSearchView");
                                        throw null;
                                    }
                                    searchView.setIconFocusId(8);
                                }
                            } else {
                                toolbarView.setIconFocusId(-1);
                                if (searchView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mToolbarSearchView");
                                    throw null;
                                }
                                searchView.setIconFocusId(4);
                            }
                        } else {
                            toolbarView.setIconFocusId(-1);
                            if (searchView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mToolbarSearchView");
                                throw null;
                            }
                            searchView.setIconFocusId(2);
                        }
                        // mUiState must already be set, even though this method never reads it
                        // otherwise.
                        if (controller.mUiState == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mUiState");
                            throw null;
                        }
                        // The bit tests run in a fixed order, and only the first match acts. For
                        // example, id 0x41 takes the 0x40 branch, and its 0x1 bit is never
                        // handled.
                        if ((id & 0x40) != 0) {
                            // When expanded, this switches to panel 1. When collapsed, it
                            // recomputes the keyboard height from the current settings and lays
                            // the toolbar out again as the grid over the keys.
                            if (expanded) {
                                LatinIME latinIme = controller.latinIme;
                                Intrinsics.checkNotNull(latinIme);
                                latinIme.switchPanel(1);
                                controller.hideToolbar();
                            } else {
                                SettingsValues values = Settings.instance.current;
                                toolbarView.keyboardHeight = ResourceUtils.getKeyboardHeight(toolbarView.getResources(), values);
                                toolbarView.setToolbarExpanded(true);
                            }
                        } else if ((id & 1) != 0) {
                            // This reads expanded from the controller's toolbar, not the value
                            // captured from the clicked toolbar.
                            if (toolbarView.expanded) {
                                LatinIME latinIme = controller.latinIme;
                                Intrinsics.checkNotNull(latinIme);
                                latinIme.sendKeyCode(false, -14, -1, -1);
                            } else {
                                LatinIME latinIme = controller.latinIme;
                                Intrinsics.checkNotNull(latinIme);
                                latinIme.switchPanel(0);
                            }
                            controller.hideToolbar();
                        } else if ((2 & id) != 0) {
                            LatinIME latinIme = controller.latinIme;
                            Intrinsics.checkNotNull(latinIme);
                            latinIme.sendKeyCode(false, -11, -1, -1);
                            controller.hideToolbar();
                            // The companion's flag is checked only after this click's key code is
                            // sent and the toolbar is hidden, so setDisabledItems(4, 8) affects
                            // later clicks, not this one.
                            if (!ToolbarController.Companion.getEnabled()) {
                                controller.setDisabledItems(4, 8);
                            }
                        } else if ((id & 4) != 0) {
                            LatinIME latinIme = controller.latinIme;
                            Intrinsics.checkNotNull(latinIme);
                            latinIme.sendKeyCode(false, -17, -1, -1);
                            controller.hideToolbar();
                        } else if ((id & 0x80) != 0) {
                            LatinIME latinIme = controller.latinIme;
                            Intrinsics.checkNotNull(latinIme);
                            latinIme.sendKeyCode(false, -19, -1, -1);
                            controller.hideToolbar();
                        } else if ((id & 0x400) != 0) {
                            LatinIME latinIme = controller.latinIme;
                            Intrinsics.checkNotNull(latinIme);
                            latinIme.sendKeyCode(false, -16, -1, -1);
                            controller.hideToolbar();
                        } else if ((id & 0x20) != 0) {
                            LatinIME latinIme = controller.latinIme;
                            Intrinsics.checkNotNull(latinIme);
                            latinIme.handleToolbarShortcut();
                            controller.hideToolbar();
                        } else if ((id & 0x10) != 0) {
                            LatinIME latinIme = controller.latinIme;
                            Intrinsics.checkNotNull(latinIme);
                            // This branch is the only one that passes -2, -2 as the last two
                            // arguments of sendKeyCode. Every other call here passes -1, -1.
                            latinIme.sendKeyCode(false, -7, -2, -2);
                            controller.hideToolbar();
                        } else if ((id & 0x200) == 0) {
                            if ((id & 0x100) != 0) {
                                throw new RuntimeException("Open theme fragment");
                            }
                            if ((8 & id) != 0) {
                                LatinIME latinIme = controller.latinIme;
                                Intrinsics.checkNotNull(latinIme);
                                latinIme.sendKeyCode(false, -21, -1, -1);
                                controller.hideToolbar();
                            } else if ((0x4000 & id) != 0) {
                                LatinIME latinIme = controller.latinIme;
                                Intrinsics.checkNotNull(latinIme);
                                latinIme.sendKeyCode(false, -22, -1, -1);
                                controller.hideToolbar();
                            } else if ((id & 0x800) != 0 && expanded) {
                                LatinIME latinIme = controller.latinIme;
                                Intrinsics.checkNotNull(latinIme);
                                latinIme.sendKeyCode(false, -14, -1, -1);
                                LatinIME currentIme = controller.latinIme;
                                Intrinsics.checkNotNull(currentIme);
                                currentIme.switchPanel(1);
                                controller.hideToolbar();
                            }
                        }
                        // The redraw and the listener registration run for every click on an
                        // enabled item, whether or not a branch matched.
                        clickedToolbar.invalidate();
                        // Adding a listener to an observer that is no longer alive throws
                        // IllegalStateException, so liveness is checked first. The clicked toolbar
                        // and the view are passed to the listener.
                        if (view.getViewTreeObserver().isAlive()) {
                            view.getViewTreeObserver().addOnGlobalLayoutListener(new IconFocusLayoutListener(clickedToolbar, view, 0));
                        }
                    }
                    return;
                }
            case 11:
                {
                    ActionHolder holder = (ActionHolder) target;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    ((Function0) holder.action).invoke();
                    return;
                }
            case 12:
                {
                    SetQuanoDorActivity activity = (SetQuanoDorActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    QuanoDorVM themeVm = activity.getThemeViewModel();
                    QuanoDorVM colorsVm = activity.getThemeViewModel();
                    PipelineCoroutine combiner = new PipelineCoroutine(3, null, 4);
                    // The theme flow and the colors flow are combined through the combiner.
                    // asLiveData runs the collection in the activity's lifecycle-scope context,
                    // and observing with the activity as owner ends the observation when the
                    // activity is destroyed. Each click builds a new LiveData and a new observer.
                    LiveData liveData = FlowLiveDataConversions.asLiveData(FlowKt.combine(themeVm.getThemeFlow(), colorsVm.getColorsFlow(), combiner), LifecycleOwnerKt.getLifecycleScope(activity).getCoroutineContext());
                    liveData.observe(activity, new ColorsObserver(activity, liveData));
                    return;
                }
            case 13:
                {
                    // Here the captured object is the callback itself, and it runs with no
                    // arguments.
                    Function0 onClick = (Function0) target;
                    Intrinsics.checkNotNullParameter(onClick, "$onClick");
                    onClick.invoke();
                    return;
                }
            default:
                {
                    // Any type outside 0 to 13 lands here. A string resource is parsed as a URI
                    // and sent as an ACTION_VIEW intent from the setup activity.
                    Context context = (SetupWizardActivity) target;
                    context.getClass();
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(context.getString(2132083362))));
                    } catch (ActivityNotFoundException e) {
                        // No app can open the link; the click is ignored.
                    }
                    return;
                }
        }
    }
}
