/*
 * Kind picks the branch, and invoke casts target and payload to the types that branch expects.
 * Every branch returns Unit. The branches handle a sticker reward result, clearing the toolbar
 * search box, theme item clicks, opening a banner deep link, launching the theme setup activity,
 * Giphy grid clicks, removing a posted runnable, two drawing calls, handing off drag velocity,
 * anchored drag deltas, and draining an accumulated scroll value. The constructors only assign the
 * three final fields, so an instance always runs the same branch.
 */
package app.sticker2;

import B0.S0_2;
import B0.q0_2;

import P.N0_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView2;
import com.android.inputmethod.latin.LatinIME;
import com.dalriro.ime.domain.model.entity.BannerEntity;
import com.brivitra.ime.data.model.entity.RemoteThemeEntity;
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;
import com.giphy.sdk.analytics.models.enums.ActionType;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.GiphyGridInternals;
import com.giphy.sdk.ui.views.GiphyGridView;
import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerVM;
import com.altanix.keyboard.emoji.meme.ui.main.theme.ThemeTabFragment;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity;

import app.theme.db.TorraZoEntity;
import app.theme.db.ThemeEntity;
import app.theme.db.ThemeItem;
import app.toolbar.SearchToolbarHost;
import app.toolbar.ToolbarController;
import com.android.inputmethod.latin.databinding.ToolbarSearchBinding;

import y.c0_2;

import z.e0_2;
import z.i0_2;
import z.l0_2;
import z.w0_2;

// Several unrelated one-argument callbacks share this class; kind selects which one runs.
public final class MultiActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 13 select their own case, and any other value runs the default branch.
     */
    public final int kind;
    /**
     * It is cast per branch, so a target whose type does not match the kind throws
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;
    public final Object payload;

    /**
     * flags is not stored. This constructor always builds kind 6, and the clicked item's position
     * c is copied into the item that the click passes on.
     */
    public MultiActionLambda(GiphyGridView view, u6.s_2 clickedItem, int flags) {
        super(1);
        this.kind = 6;
        this.target = view;
        this.payload = clickedItem;
    }

    @Override
    public final Object invoke(Object p) {
        // Kind 12 uses this as the vertical velocity when the computed value is NaN.
        float fallback = 0.0F;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payloadObject = this.payload;
        Object targetObject = this.target;
        switch (this.kind) {
            // A true result emits the sticker entity on the view model's action trigger. A false
            // result shows a failure toast instead.
            case 0: {
                boolean booleanValue = (Boolean) p;
                StickerFragment2 stickerFragment2 = (StickerFragment2) targetObject;
                if (booleanValue) {
                    StickerVM viewModel = stickerFragment2.getViewModel();
                    RemoteStickerEntity entity = (RemoteStickerEntity) payloadObject;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, "item");
                    viewModel.getActionTrigger().tryEmit(entity);
                } else {
                    // The previous toast is cancelled before a new one is stored in the shared
                    // toast field. StickerDownloadCollector uses the same field, so only the
                    // latest message stays tracked.
                    Toast toast = stickerFragment2.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    Toast makeText = Toast.makeText(stickerFragment2.requireContext(), "Show reward failed!", 0);
                    stickerFragment2.toast = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                }
                return unit;
            }
            case 1: {
                // A null view throws here, before the search text is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) p, "it");
                ((EditText) ((ToolbarSearchBinding) targetObject).searchEditText).getText().clear();
                // The text is cleared first. Input logic is then reset only when both the host and
                // its LatinIME are present. The host must be a ToolbarController, or the cast
                // throws.
                SearchToolbarHost searchToolbarHost = ((ToolbarSearchView2) payloadObject).host;
                if (searchToolbarHost != null) {
                    LatinIME latinIME = ((ToolbarController) searchToolbarHost).latinIme;
                    if (latinIME != null) {
                        latinIME.getInputLogic().resetInput(0, 0, true);
                    }
                }
                return unit;
            }
            // Kinds 2 and 3 both call y on the callback and differ only in the payload type they
            // cast to. A null callback makes the click do nothing.
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) p, "it");
                com.google.android.material.datepicker.i callback = (com.google.android.material.datepicker.i) targetObject;
                if (callback != null) {
                    callback.y((TorraZoEntity) payloadObject);
                }
                return unit;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) p, "it");
                com.google.android.material.datepicker.i callback = (com.google.android.material.datepicker.i) targetObject;
                if (callback != null) {
                    callback.y((RemoteThemeEntity) payloadObject);
                }
                return unit;
            }
            case 4: {
                ((Boolean) p).booleanValue();
                // A null Boolean throws on unboxing before the deep link is parsed. The link is
                // opened with a generic VIEW intent.
                androidx.fragment.app.Fragment fragment = (ThemeTabFragment) targetObject;
                fragment.getClass();
                Uri uri = Uri.parse(((BannerEntity) payloadObject).getDeepLink());
                fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                return unit;
            }
            case 5: {
                ((Boolean) p).getClass();
                ThemeTabFragment themeTabFragment = (ThemeTabFragment) targetObject;
                // The activity is started through the fragment's permission launcher rather than
                // startActivity, so its result comes back to that launcher. The theme's config
                // travels as the theme_id extra.
                androidx.activity.result.ActivityResultLauncher launcher = themeTabFragment.getPermissionLauncher();
                Context context = themeTabFragment.requireContext();
                Intent intent = new Intent(context, SetQuanoDorActivity.class);
                intent.putExtra("theme_id", ((ThemeEntity) payloadObject).toConfig());
                launcher.launch(intent);
                return unit;
            }
            case 6: {
                // A null media ends the branch with no tracking and no selection. Otherwise the
                // click is recorded as CLICK before the new Gif item, carrying the original
                // position, is passed to the grid.
                Media media = (Media) p;
                if (media != null) {
                    GiphyGridView giphyGridView = (GiphyGridView) targetObject;
                    GiphyGridInternals.b(giphyGridView).getGifTrackingManager$giphy_ui_2_3_15_release().b(media, ActionType.CLICK);
                    u6.t_2 type = u6.t_2.Gif;
                    int position = ((u6.s_2) payloadObject).c;
                    GiphyGridInternals.b(giphyGridView, new u6.s_2(type, media, position));
                }
                return unit;
            }
            case 7: {
                // The runnable held as payload is removed from the target's d, whatever Throwable
                // arrives.
                Throwable error = (Throwable) p;
                ((xc.d_2) targetObject).d.removeCallbacks((Runnable) payloadObject);
                return unit;
            }
            case 8: {
                // Kinds 8 and 9 make the same two calls. They differ only in whether target.a
                // (kind 8) or the target itself (kind 9) is the first draw argument.
                A0.L_2 drawScope = (A0.L_2) p;
                drawScope.b();
                k0.d_2.Q(drawScope, ((i0.C_2) targetObject).a, (i0.N_2) payloadObject, 0.0F, null, 60);
                return unit;
            }
            case 9: {
                A0.L_2 drawScope = (A0.L_2) p;
                drawScope.b();
                k0.d_2.Q(drawScope, (i0.i) targetObject, (i0.N_2) payloadObject, 0.0F, null, 60);
                return unit;
            }
            case 10: {
                Throwable error = (Throwable) p;
                // The request is passed to the target's b, whatever Throwable arrives.
                A.h_2 request = (A.h_2) payloadObject;
                ((A.i) targetObject).b(request);
                return unit;
            }
            case 11: {
                Throwable error = (Throwable) p;
                ((R.d_2) ((V6.f_2) targetObject).c).p((z.h_2) payloadObject);
                return unit;
            }
            case 12: {
                // The change is first fed to the tracker through f6.a_2.f. The maximum velocity is
                // then read from the drag state and packed as the same value on both axes.
                u0.l_2 change = (u0.l_2) p;
                B7.m_2 tracker = (B7.m_2) targetObject;
                f6.a_2.f(tracker, change);
                N0_2 local = q0_2.q;
                e0_2 dragState = (e0_2) payloadObject;
                float maxVelocity = ((S0_2) A0.g_2.i(dragState, local)).b();
                long limit = s8.a_2.a(maxVelocity, maxVelocity);
                // Both axis limits must be above zero, so a zero or negative maximum never reaches
                // the tracker reads below.
                if (!(T0.n_2.b(limit) > 0.0F) || !(T0.n_2.c(limit) > 0.0F)) {
                    M2.f_2.w("maximumVelocity should be a positive value. You specified=" + T0.n_2.f(limit));
                    throw null;
                }
                float limitX = T0.n_2.b(limit);
                v0.b_2 trackerX = (v0.b_2) tracker.b;
                float velocityX = trackerX.b(limitX);
                float limitY = T0.n_2.c(limit);
                v0.b_2 trackerY = (v0.b_2) tracker.c;
                long velocity = s8.a_2.a(velocityX, trackerY.b(limitY));
                // Reset both axis trackers after reading the velocity
                v0.a_2[] samplesX = trackerX.d;
                // The sample arrays are nulled and their counts zeroed after the velocity is read.
                // The next gesture therefore starts from an empty history.
                kotlin.collections.ArraysKt.fill(samplesX, null, 0, samplesX.length);
                trackerX.e = 0;
                v0.a_2[] samplesY = trackerY.d;
                kotlin.collections.ArraysKt.fill(samplesY, null, 0, samplesY.length);
                trackerY.e = 0;
                tracker.a = 0L;
                yc.s_2 channel = dragState.v;
                if (channel != null) {
                    int marker = z.G_2.a;
                    // NaN components are replaced by 0 before sending. For example, a velocity of
                    // (NaN, 5.0) is sent as (0.0, 5.0). Nothing is sent when the drag state's v is
                    // null.
                    long adjusted = s8.a_2.a(Float.isNaN(T0.n_2.b(velocity)) ? 0.0F : T0.n_2.b(velocity),
                            !Float.isNaN(T0.n_2.c(velocity)) ? T0.n_2.c(velocity) : fallback);
                    channel.i(new z.t_2(adjusted));
                }
                return unit;
            }
            case 13: {
                long delta = ((z.r_2) p).a;
                long offset;
                // A Horizontal orientation builds the offset with a(1, delta), and any other
                // orientation uses a(2, delta).
                if (((l0_2) payloadObject).d == z.J_2.Horizontal) {
                    offset = h0.c_2.a(1, delta);
                } else {
                    offset = h0.c_2.a(2, delta);
                }
                l0_2 anchoredState = ((i0_2) targetObject).a;
                anchoredState.g = 1;
                c0_2 animation = anchoredState.b;
                // The animation receives the offset only when it exists and a.c() or a.b() holds.
                // Otherwise the offset goes through l0_2.a from h.
                if (animation != null && (anchoredState.a.c() || anchoredState.a.b())) {
                    animation.a(offset, anchoredState.g, anchoredState.j);
                } else {
                    l0_2.a(anchoredState, anchoredState.h, offset, 1);
                }
                return unit;
            }
            default: {
                ((Number) p).longValue();
                w0_2 scroller = (w0_2) targetObject;
                float pending = scroller.e;
                // The field is zeroed before the callback runs. A second call with nothing new
                // accumulated therefore passes 0.0 instead of repeating the old value.
                scroller.e = 0.0F;
                Float boxed = pending;
                ((kotlin.jvm.functions.Function1) payloadObject).invoke(boxed);
                return unit;
            }
        }
    }

    /**
     * Stores callback as target and themeItem as payload. Kinds 2 and 3 cast the payload to
     * TorraZoEntity or RemoteThemeEntity, so its runtime type must match the kind.
     */
    public MultiActionLambda(com.google.android.material.datepicker.i callback, int index, ThemeItem themeItem, int kind) {
        super(1);
        this.kind = kind;
        this.target = callback;
        this.payload = themeItem;
    }

    /**
     * This is the general constructor. The caller must pair kind with a target and payload of the
     * types that kind's case casts to.
     */
    public MultiActionLambda(Object target, int kind, Object payload) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
