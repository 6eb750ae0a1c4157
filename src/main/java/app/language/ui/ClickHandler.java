/*
 * One click listener class serves several kinds of list item, and the kind field picks the branch
 * in onClick. The three Object fields hold the listener or view to call, the item's binding or
 * holder, and the clicked item. Each branch casts them to its own types, so a handler built with a
 * kind that does not match its objects fails with ClassCastException on click. Language rows
 * launch a view-model coroutine. Sticker taps commit an image and log an analytics event. Theme
 * rows forward their preview view and entity to the listener's C method.
 */
package app.language.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;

import analytics.KeyValuePair;
import ui.binding.TouchEffectBinding;
import ui.binding.GifPickerBinding;
import app.theme.db.TorraZoEntity;
import app.theme.db.ThemeEntity;
import sticker.model.CommonStickerEntity;
import app.language.SubtypeWrapper;
import analytics.AnalyticsHolder;

import com.android.inputmethod.keyboard.sticker.StickerKeyboardView;
import com.android.inputmethod.latin.LatinIME;
import com.brivitra.ime.data.model.entity.LocalThemeEntity;
import com.brivitra.ime.data.model.entity.RemoteThemeEntity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.java.util.view.TouchEffectPreview;
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.AddLanguageFragment;
import com.altanix.keyboard.emoji.meme.ui.language.LanguageVM;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 language row, 1 sticker, 2 to 4 theme rows, and any other
     * value takes the default theme branch.
     */
    public final int kind;
    /**
     * The object that receives the click: a listener, or for kind 1 the sticker keyboard view; a
     * null target makes the click do nothing.
     */
    public final Object target;
    /**
     * The item's view holder or binding; it is checked non-null on every click.
     */
    public final Object holder;
    /**
     * The clicked item: a language, an image path or a theme entity, depending on kind.
     */
    public final Object payload;

    /**
     * Stores the listener as target, the item binding as holder and the theme entity as payload.
     */
    public ClickHandler(com.google.android.material.datepicker.i listener, androidx.viewbinding.ViewBinding itemBinding, int index, ThemeEntity entity, int kind) {
        this.kind = kind;
        this.target = listener;
        this.holder = itemBinding;
        this.payload = entity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LanguageViewHolder target = (LanguageViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(target, "this$0");
                SubtypeWrapper item = (SubtypeWrapper) this.payload;
                com.google.android.material.datepicker.i clickListener = (com.google.android.material.datepicker.i) this.target;
                if (clickListener != null) {
                    target.getAdapterPosition();
                    // The listener's c field must hold the AddLanguageFragment whose view model
                    // handles the click.
                    LanguageVM languageVM = ((AddLanguageFragment) clickListener.c).getViewModel();
                    // Runs in viewModelScope, so the task is cancelled if the view model is
                    // cleared before it finishes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(languageVM), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageClickTask(languageVM, item, null));
                }
                break;
            }
            case 1: {
                CommonStickerEntity category = (CommonStickerEntity) this.holder;
                Intrinsics.checkNotNullParameter(category, "$category");
                String imagePath = (String) this.payload;
                StickerKeyboardView stickerKeyboardView = (StickerKeyboardView) this.target;
                if (stickerKeyboardView != null) {
                    File file = new File(imagePath);
                    // The suffix check is case-sensitive: "a.gif" is sent as image/gif, but
                    // "a.GIF" is sent as image/png.
                    String mimeType = StringsKt.endsWith(imagePath, ".gif", false) ? "image/gif" : "image/png";
                    LatinIME latinIME = stickerKeyboardView.latinIME;
                    if (latinIME != null) {
                        // The image is committed only while the keyboard view has an input method;
                        // the analytics event below is logged either way.
                        latinIME.commitImage(imagePath, mimeType, file);
                    }
                    List params = CollectionsKt.listOf(new KeyValuePair("category", category.name));
                    AnalyticsHolder appComponent = stickerKeyboardView.appComponent;
                    // Throws NullPointerException here if the analytics holder is missing.
                    appComponent.getClass();
                    Bundle param = new Bundle();
                    for (KeyValuePair keyValuePair : (List<KeyValuePair>) params) {
                        if (keyValuePair instanceof KeyValuePair) {
                            // Keys are cut to 40 characters; a 45-character key keeps only its
                            // first 40.
                            String key = StringsKt.take(keyValuePair.key, 40);
                            String value = keyValuePair.value;
                            Intrinsics.checkNotNullParameter(value, "value");
                            param.putString(key, value);
                        }
                    }
                    // Logs exactly one send_sticker event per tap, carrying the sticker's category
                    // name.
                    appComponent.firebaseAnalytics.logEvent("send_sticker", param);
                }
                break;
            }
            case 2: {
                GifPickerBinding itemBinding = (GifPickerBinding) this.holder;
                Intrinsics.checkNotNullParameter(itemBinding, "$this_with");
                TorraZoEntity themeEntity = (TorraZoEntity) this.payload;
                com.google.android.material.datepicker.i clickListener = (com.google.android.material.datepicker.i) this.target;
                if (clickListener != null) {
                    // Hands the row's image view and the entity to the listener, e.g. for a
                    // shared-element transition or preview.
                    clickListener.C((AppCompatImageView) itemBinding.secondView, themeEntity);
                }
                break;
            }
            case 3: {
                GifPickerBinding itemBinding = (GifPickerBinding) this.holder;
                Intrinsics.checkNotNullParameter(itemBinding, "$this_with");
                RemoteThemeEntity themeEntity = (RemoteThemeEntity) this.payload;
                com.google.android.material.datepicker.i clickListener = (com.google.android.material.datepicker.i) this.target;
                if (clickListener != null) {
                    clickListener.C((AppCompatImageView) itemBinding.secondView, themeEntity);
                }
                break;
            }
            case 4: {
                TouchEffectBinding themeTouchItemBinding = (TouchEffectBinding) this.holder;
                Intrinsics.checkNotNullParameter(themeTouchItemBinding, "$this_with");
                LocalThemeEntity localTheme = (LocalThemeEntity) this.payload;
                com.google.android.material.datepicker.i themeClickListener = (com.google.android.material.datepicker.i) this.target;
                if (themeClickListener != null) {
                    // This kind previews through the touch-effect view instead of an image view.
                    themeClickListener.C((TouchEffectPreview) themeTouchItemBinding.touchEffectPreview, localTheme);
                }
                break;
            }
            // Catches kind 5 and any other value not listed above.
            default: {
                GifPickerBinding gifPickerBinding = (GifPickerBinding) this.holder;
                Intrinsics.checkNotNullParameter(gifPickerBinding, "$this_with");
                LocalThemeEntity localTheme = (LocalThemeEntity) this.payload;
                com.google.android.material.datepicker.i themeClickListener = (com.google.android.material.datepicker.i) this.target;
                if (themeClickListener != null) {
                    themeClickListener.C((AppCompatImageView) gifPickerBinding.secondView, localTheme);
                }
                break;
            }
        }
    }

    /**
     * General form used by the non-theme kinds; the arguments are stored unchanged.
     */
    public ClickHandler(Object target, Object holder, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
        this.payload = payload;
    }
}
