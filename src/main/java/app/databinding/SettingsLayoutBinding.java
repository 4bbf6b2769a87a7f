/*
 * Keeps references to a large settings screen under a root ConstraintLayout: eleven image views,
 * twenty-five text views, four LinearLayoutCompat groups, eight progress bars, four
 * MaterialCardView cards and an inner container. The constructor only assigns fields from
 * same-named parameters, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class SettingsLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * The numbered names carry no meaning in this code beyond matching the constructor's parameter
     * names; which view each number means is fixed only by the caller's argument order.
     */
    public final AppCompatImageView image1, image2, image3, image4, image5,
            image6, image7, image8, image9, image10, image11;

    public final AppCompatTextView text1, text2, text3, text4, text5,
            text6, text7, text8, text9, text10,
            text11, text12, text13, text14, text15,
            text16, text17, text18, text19, text20,
            text21, text22, text23, text24, text25;

    public final LinearLayoutCompat layout1, layout2, layout3, layout4;

    public final ProgressBar progress1, progress2, progress3, progress4,
            progress5, progress6, progress7, progress8;

    public final MaterialCardView card1, card2, card3, card4;

    public final ConstraintLayout container;

    /**
     * The parameters mix types in this order: root, image1, layout1 to layout3, image2, card1,
     * image3 to image11, card2, layout4, card3, card4, progress1 to progress8, container, then
     * text1 to text25. With runs of up to twenty-five arguments of one type, a single missing or
     * extra argument still compiles if the types line up, and binds every later view of that run
     * to the wrong field.
     */
    public SettingsLayoutBinding(
            ConstraintLayout rootView,
            AppCompatImageView image1,
            LinearLayoutCompat layout1,
            LinearLayoutCompat layout2,
            LinearLayoutCompat layout3,
            AppCompatImageView image2,
            MaterialCardView card1,
            AppCompatImageView image3,
            AppCompatImageView image4,
            AppCompatImageView image5,
            AppCompatImageView image6,
            AppCompatImageView image7,
            AppCompatImageView image8,
            AppCompatImageView image9,
            AppCompatImageView image10,
            AppCompatImageView image11,
            MaterialCardView card2,
            LinearLayoutCompat layout4,
            MaterialCardView card3,
            MaterialCardView card4,

            ProgressBar progress1,
            ProgressBar progress2,
            ProgressBar progress3,
            ProgressBar progress4,
            ProgressBar progress5,
            ProgressBar progress6,
            ProgressBar progress7,
            ProgressBar progress8,
            ConstraintLayout container,

            AppCompatTextView text1,
            AppCompatTextView text2,
            AppCompatTextView text3,
            AppCompatTextView text4,
            AppCompatTextView text5,
            AppCompatTextView text6,
            AppCompatTextView text7,
            AppCompatTextView text8,
            AppCompatTextView text9,
            AppCompatTextView text10,
            AppCompatTextView text11,
            AppCompatTextView text12,
            AppCompatTextView text13,
            AppCompatTextView text14,
            AppCompatTextView text15,
            AppCompatTextView text16,
            AppCompatTextView text17,
            AppCompatTextView text18,
            AppCompatTextView text19,
            AppCompatTextView text20,
            AppCompatTextView text21,
            AppCompatTextView text22,
            AppCompatTextView text23,
            AppCompatTextView text24,
            AppCompatTextView text25
    ) {

        // Each field takes the parameter of the same name. Reordering these assignments changes
        // nothing, but reordering the parameters changes which view each caller argument lands in.
        this.rootView = rootView;
        this.image1 = image1;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.image2 = image2;
        this.card1 = card1;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.image9 = image9;
        this.image10 = image10;
        this.image11 = image11;
        this.card2 = card2;
        this.layout4 = layout4;
        this.card3 = card3;
        this.card4 = card4;
        // The eight progress bars are passed together, right after card4 and before container.
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.progress3 = progress3;
        this.progress4 = progress4;
        this.progress5 = progress5;
        this.progress6 = progress6;
        this.progress7 = progress7;
        this.progress8 = progress8;
        // container and rootView are both ConstraintLayout, so passing them the wrong way round
        // still compiles, and getRoot would then return the inner layout.
        this.container = container;
        // The twenty-five text views are the last arguments, in number order from text1.
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text16 = text16;
        this.text17 = text17;
        this.text18 = text18;
        this.text19 = text19;
        this.text20 = text20;
        this.text21 = text21;
        this.text22 = text22;
        this.text23 = text23;
        this.text24 = text24;
        this.text25 = text25;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
