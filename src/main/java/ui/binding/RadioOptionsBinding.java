/*
 * Binds a card layout holding two buttons and a radio group with four radio buttons. Each radio
 * button has its own field besides radioGroup, so code can query one button directly or ask the
 * group for its checked id, and getRoot returns the card.
 */
package ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class RadioOptionsBinding implements ViewBinding {

    public final MaterialCardView root;

    public final AppCompatButton positiveButton;

    public final AppCompatButton negativeButton;

    public final RadioGroup radioGroup;

    public final RadioButton optionOne;

    public final RadioButton optionTwo;

    public final RadioButton optionThree;

    public final RadioButton optionFour;

    /**
     * Two same-typed buttons come first, then the group, then four same-typed radio buttons, so
     * reordering arguments within either run compiles but swaps widgets.
     */
    public RadioOptionsBinding(MaterialCardView materialCardView, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4) {
        this.root = materialCardView;
        this.positiveButton = appCompatButton;
        this.negativeButton = appCompatButton2;
        this.radioGroup = radioGroup;
        this.optionOne = radioButton;
        this.optionTwo = radioButton2;
        this.optionThree = radioButton3;
        this.optionFour = radioButton4;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
