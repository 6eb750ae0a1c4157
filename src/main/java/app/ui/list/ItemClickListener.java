/*
 * Serves as one click listener for several lists, with the branch picked by an action code. The
 * owner and item are cast to whatever types that branch needs, so they must match it or the cast
 * fails. Action 0 moves the palette highlight inside a dialog's adapter, 1 opens a copy dialog for
 * an emoji category item, and 2 types an item's text into the input method. Actions 3, 4 and any
 * other value pass a theme object to a MyListener owner.
 */
package app.ui.list;

import app.ui.tabs.PaintCache;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.android.inputmethod.latin.LatinIME;
import com.dalriro.ime.domain.model.entity.ApkThemeEntity;
import com.brivitra.ime.data.model.entity.RemoteThemeEntity;
import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory;
import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiFragment;

import kotlin.jvm.internal.Intrinsics;

import model.ColorPalette;

import app.ui.dialog.ClipboardCopyDialog;

import app.emoji.ui.CategoryAdapter;
import app.emoji.ui.CategoryClickListener;
import app.emoji.ui.ClipboardCopyAction;
import app.emoji.ui.ClipboardDeleteAction;
import app.emoji.ui.EmojiFragmentHolder;

import app.talletor.ui.TalleTorKeyboardListener;
import app.talletor.ui.TalleTorTitleAdapter;
import app.talletor.ui.TalleTorListener;

import app.theme4.ThemeListItem;

import app.theme.list.MyListener;

import ui.binding.CopyDialogBinding;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick and so decides how owner and item are cast. Any value other than
     * 0 to 4 takes the default RemoteThemeEntity branch.
     */
    public final int action;
    public final Object owner;
    public final Object item;

    /**
     * General form, in which the caller supplies the action code and both objects directly.
     */
    public ItemClickListener(Object owner, int action, Object item) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    // Palette selection always uses action 0; the passed position is not used.
    public ItemClickListener(ItemAdapter owner, int position, ColorPalette item) {
        this.action = 0;
        this.owner = owner;
        this.item = item;
    }


    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                ItemAdapter m = (ItemAdapter) this.owner;
                Intrinsics.checkNotNullParameter(m, "this$0");
                ColorPalette colorPalette = (ColorPalette) this.item;
                PaintCache paintCache = m.paintCache;
                if (paintCache != null) {
                    // The adapter that gets updated is the one held by the ThemeDialogHolder
                    // behind the paint cache's receiver, not necessarily the adapter that owns
                    // this listener.
                    ItemAdapter innerAdapter = ((ThemeDialogHolder) paintCache.receiver).adapter;
                    AsyncListDiffer differ = innerAdapter.differ;

                    // Both positions are looked up before selected is replaced, so
                    // previousPosition still finds the old choice. For example, with the list [A,
                    // B, C] and A selected, clicking C gives 2 and 0, and both rows are rebound so
                    // the highlight moves.
                    int newPosition = differ.getCurrentList().indexOf(colorPalette);
                    int previousPosition = differ.getCurrentList().indexOf(innerAdapter.selected);

                    innerAdapter.selected = colorPalette; // select the new one
                    innerAdapter.notifyItemChanged(newPosition); // update the new selected item
                    innerAdapter.notifyItemChanged(previousPosition); // update previously selected item
                }
            }
            break;
            case 1: {
                // Builds a new copy dialog on every click, with copy and delete actions tied to
                // the emoji fragment and the item's content.
                CategoryAdapter m = (CategoryAdapter) this.owner;
                Intrinsics.checkNotNullParameter(m, "this$0");
                TalleTorCategory.Item item = (TalleTorCategory.Item) this.item;
                CategoryClickListener clickListener = m.clickListener;
                if (clickListener != null) {
                    EmojiFragment emojiFragment = ((EmojiFragmentHolder) clickListener).fragment;
                    Context context = emojiFragment.requireContext();
                    ClipboardCopyAction copyAction = new ClipboardCopyAction(emojiFragment);
                    ClipboardDeleteAction deleteAction = new ClipboardDeleteAction(emojiFragment);
                    String content = item.getContent();
                    ClipboardCopyDialog copyDialog = new ClipboardCopyDialog(context,
                            content, copyAction, deleteAction);

                    // close a dialog that is still showing
                    Dialog current = (h.g_2) copyDialog.dialog;
                    if (current != null && current.isShowing()) {
                        h.g_2 showing = (h.g_2) copyDialog.dialog;
                        if (showing != null) {
                            showing.dismiss();
                        }
                    }

                    // detach the content view from its previous parent before reuse
                    CopyDialogBinding binding = (CopyDialogBinding) copyDialog.binding;
                    h.g_2 created = null;
                    View root;
                    ViewParent parent;
                    // If the binding or its root is missing, the parent is treated as null and the
                    // removal step is skipped.
                    if (binding != null && (root = (LinearLayoutCompat) binding.rootLayout) != null) {
                        parent = root.getParent();
                    } else {
                        parent = null;
                    }
                    ViewGroup group;
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    } else {
                        group = null;
                    }
                    // Android refuses to attach a view that still has a parent, so the root layout
                    // is detached from any ViewGroup it sits in.
                    if (group != null) {
                        group.removeView(binding != null ? (LinearLayoutCompat) binding.rootLayout : null);
                    }

                    // Whatever this builder call returns becomes the dialog. When the builder is
                    // null, the dialog is set to null and nothing is shown.
                    J5.d_2 builder = (J5.d_2) copyDialog.builder;
                    if (builder != null) {
                        created = builder.j();
                    }
                    copyDialog.dialog = created;
                    if (created != null) {
                        // Window features have to be requested before the dialog's content is
                        // installed, which is why this comes before show.
                        created.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    }
                    Dialog styled = (h.g_2) copyDialog.dialog;
                    if (styled != null) {
                        Window window = styled.getWindow();
                        if (window != null) {
                            // Color 0 is fully transparent, so only the content layout's own
                            // background is visible.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                    }
                    Dialog shown = (h.g_2) copyDialog.dialog;
                    if (shown != null) {
                        shown.show();
                    }
                }

            }
            break;
            case 2: {
                // Types the item's display content through the keyboard view's input method.
                // Nothing happens if the listener or the input method is null.
                TalleTorTitleAdapter m = (TalleTorTitleAdapter) this.owner;
                Intrinsics.checkNotNullParameter(m, "this$0");
                TalleTorCategory.Item item = (TalleTorCategory.Item) this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                TalleTorListener inputLogic = m.listener;
                if (inputLogic != null) {
                    LatinIME ime = ((TalleTorKeyboardListener) inputLogic).keyboardView.getLatinIme();
                    if (ime != null) {
                        ime.insertText(item.getDisplayContent());
                    }
                }
            }
            break;
            case 3: {
                // Actions 3, 4 and the default branch differ only in the item type they hand to
                // MyListener. A null owner makes the click do nothing.
                ApkThemeEntity themeEntity = (ApkThemeEntity) this.item;
                Intrinsics.checkNotNullParameter(themeEntity, "$item");
                MyListener myListener = (MyListener) this.owner;
                if (myListener != null) {
                    myListener.onItemClick(themeEntity);
                }
            }
            break;
            case 4: {
                ThemeListItem themeEntityItem = (ThemeListItem) this.item;
                Intrinsics.checkNotNullParameter(themeEntityItem, "$item");
                MyListener myListener = (MyListener) this.owner;
                if (myListener != null) {
                    myListener.onItemClick(themeEntityItem);
                }
            }
            break;
            default: {
                RemoteThemeEntity remoteThemeEntity = (RemoteThemeEntity) this.item;
                Intrinsics.checkNotNullParameter(remoteThemeEntity, "$item");
                MyListener myListener = (MyListener) this.owner;
                if (myListener != null) {
                    myListener.onItemClick(remoteThemeEntity);
                }
            }
            break;
        }
    }
}
