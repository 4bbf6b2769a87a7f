/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * repeated lookups: a constraint-layout root, a header icon, seventeen cards, seventeen icons,
 * seventeen labels, a second constraint layout and a divider. Its only behavior is the
 * constructor, which stores each argument in the field of the same name, and getRoot, which hands
 * back the root. Every field is final and marked non-null, so a binding is fixed once built and
 * never points at other views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding, so code that only knows the interface can still get the root through
 * getRoot.
 */
public final class ThemeMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the only field the ViewBinding interface itself exposes.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerIcon;

  /**
   * First of seventeen MaterialCardView fields, named by ordinal (Primary, Secondary, then Third
   * through Seventeenth) rather than by content, so what each card means is set only by the code
   * that reads these fields.
   */
  @NonNull
  public final MaterialCardView cardPrimary;

  @NonNull
  public final MaterialCardView cardSecondary;

  @NonNull
  public final MaterialCardView cardThird;

  @NonNull
  public final MaterialCardView cardFourth;

  @NonNull
  public final MaterialCardView cardFifth;

  @NonNull
  public final MaterialCardView cardSixth;

  @NonNull
  public final MaterialCardView cardSeventh;

  @NonNull
  public final MaterialCardView cardEighth;

  @NonNull
  public final MaterialCardView cardNinth;

  @NonNull
  public final MaterialCardView cardTenth;

  @NonNull
  public final MaterialCardView cardEleventh;

  @NonNull
  public final MaterialCardView cardTwelfth;

  @NonNull
  public final MaterialCardView cardThirteenth;

  @NonNull
  public final MaterialCardView cardFourteenth;

  /**
   * Declared between the fourteenth and fifteenth cards rather than with the other icons, and the
   * constructor's parameter list follows this same order.
   */
  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final MaterialCardView cardFifteenth;

  @NonNull
  public final MaterialCardView cardSixteenth;

  /**
   * A second ConstraintLayout, separate from rootView; code that needs the root must use getRoot
   * or rootView, not this field.
   */
  @NonNull
  public final ConstraintLayout panelLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialCardView cardSeventeenth;

  /**
   * Icons second through seventeenth follow in ordinal order; iconFirst sits earlier, among the
   * cards.
   */
  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final AppCompatImageView iconFourth;

  @NonNull
  public final AppCompatImageView iconFifth;

  @NonNull
  public final AppCompatImageView iconSixth;

  @NonNull
  public final AppCompatImageView iconSeventh;

  @NonNull
  public final AppCompatImageView iconEighth;

  @NonNull
  public final AppCompatImageView iconNinth;

  @NonNull
  public final AppCompatImageView iconTenth;

  @NonNull
  public final AppCompatImageView iconEleventh;

  @NonNull
  public final AppCompatImageView iconTwelfth;

  @NonNull
  public final AppCompatImageView iconThirteenth;

  @NonNull
  public final AppCompatImageView iconFourteenth;

  @NonNull
  public final AppCompatImageView iconFifteenth;

  @NonNull
  public final AppCompatImageView iconSixteenth;

  @NonNull
  public final AppCompatImageView iconSeventeenth;

  /**
   * Seventeen AppCompatTextView labels, named by ordinal like the cards and icons.
   */
  @NonNull
  public final AppCompatTextView labelFirst;

  @NonNull
  public final AppCompatTextView labelSecond;

  @NonNull
  public final AppCompatTextView labelThird;

  @NonNull
  public final AppCompatTextView labelFourth;

  @NonNull
  public final AppCompatTextView labelFifth;

  @NonNull
  public final AppCompatTextView labelSixth;

  @NonNull
  public final AppCompatTextView labelSeventh;

  @NonNull
  public final AppCompatTextView labelEighth;

  @NonNull
  public final AppCompatTextView labelNinth;

  @NonNull
  public final AppCompatTextView labelTenth;

  @NonNull
  public final AppCompatTextView labelEleventh;

  @NonNull
  public final AppCompatTextView labelTwelfth;

  @NonNull
  public final AppCompatTextView labelThirteenth;

  @NonNull
  public final AppCompatTextView labelFourteenth;

  @NonNull
  public final AppCompatTextView labelFifteenth;

  @NonNull
  public final AppCompatTextView labelSixteenth;

  @NonNull
  public final AppCompatTextView labelSeventeenth;

  /**
   * Takes all fifty-five views positionally, in field declaration order. Many parameters share a
   * type, so swapping two cards, icons or labels still compiles but wires the wrong view to a
   * field; callers must pass arguments in exactly this order.
   */
  public ThemeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerIcon, @NonNull MaterialCardView cardPrimary,
      @NonNull MaterialCardView cardSecondary, @NonNull MaterialCardView cardThird,
      @NonNull MaterialCardView cardFourth, @NonNull MaterialCardView cardFifth,
      @NonNull MaterialCardView cardSixth, @NonNull MaterialCardView cardSeventh,
      @NonNull MaterialCardView cardEighth, @NonNull MaterialCardView cardNinth,
      @NonNull MaterialCardView cardTenth, @NonNull MaterialCardView cardEleventh,
      @NonNull MaterialCardView cardTwelfth, @NonNull MaterialCardView cardThirteenth,
      @NonNull MaterialCardView cardFourteenth, @NonNull AppCompatImageView iconFirst,
      @NonNull MaterialCardView cardFifteenth, @NonNull MaterialCardView cardSixteenth,
      @NonNull ConstraintLayout panelLayout, @NonNull View dividerView,
      @NonNull MaterialCardView cardSeventeenth, @NonNull AppCompatImageView iconSecond,
      @NonNull AppCompatImageView iconThird, @NonNull AppCompatImageView iconFourth,
      @NonNull AppCompatImageView iconFifth, @NonNull AppCompatImageView iconSixth,
      @NonNull AppCompatImageView iconSeventh, @NonNull AppCompatImageView iconEighth,
      @NonNull AppCompatImageView iconNinth, @NonNull AppCompatImageView iconTenth,
      @NonNull AppCompatImageView iconEleventh, @NonNull AppCompatImageView iconTwelfth,
      @NonNull AppCompatImageView iconThirteenth, @NonNull AppCompatImageView iconFourteenth,
      @NonNull AppCompatImageView iconFifteenth, @NonNull AppCompatImageView iconSixteenth,
      @NonNull AppCompatImageView iconSeventeenth, @NonNull AppCompatTextView labelFirst,
      @NonNull AppCompatTextView labelSecond, @NonNull AppCompatTextView labelThird,
      @NonNull AppCompatTextView labelFourth, @NonNull AppCompatTextView labelFifth,
      @NonNull AppCompatTextView labelSixth, @NonNull AppCompatTextView labelSeventh,
      @NonNull AppCompatTextView labelEighth, @NonNull AppCompatTextView labelNinth,
      @NonNull AppCompatTextView labelTenth, @NonNull AppCompatTextView labelEleventh,
      @NonNull AppCompatTextView labelTwelfth, @NonNull AppCompatTextView labelThirteenth,
      @NonNull AppCompatTextView labelFourteenth, @NonNull AppCompatTextView labelFifteenth,
      @NonNull AppCompatTextView labelSixteenth, @NonNull AppCompatTextView labelSeventeenth) {
    // Plain reference assignments with no null checks; @NonNull only informs lint and callers, so
    // a null argument is stored as is and fails later, when the field is used.
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.cardThird = cardThird;
    this.cardFourth = cardFourth;
    this.cardFifth = cardFifth;
    this.cardSixth = cardSixth;
    this.cardSeventh = cardSeventh;
    this.cardEighth = cardEighth;
    this.cardNinth = cardNinth;
    this.cardTenth = cardTenth;
    this.cardEleventh = cardEleventh;
    this.cardTwelfth = cardTwelfth;
    this.cardThirteenth = cardThirteenth;
    this.cardFourteenth = cardFourteenth;
    this.iconFirst = iconFirst;
    this.cardFifteenth = cardFifteenth;
    this.cardSixteenth = cardSixteenth;
    // panelLayout and dividerView are assigned in the middle of the card run because the order
    // mirrors the field list, not a grouping by type.
    this.panelLayout = panelLayout;
    this.dividerView = dividerView;
    this.cardSeventeenth = cardSeventeenth;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.iconSeventh = iconSeventh;
    this.iconEighth = iconEighth;
    this.iconNinth = iconNinth;
    this.iconTenth = iconTenth;
    this.iconEleventh = iconEleventh;
    this.iconTwelfth = iconTwelfth;
    this.iconThirteenth = iconThirteenth;
    this.iconFourteenth = iconFourteenth;
    this.iconFifteenth = iconFifteenth;
    this.iconSixteenth = iconSixteenth;
    this.iconSeventeenth = iconSeventeenth;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.labelEighth = labelEighth;
    this.labelNinth = labelNinth;
    this.labelTenth = labelTenth;
    this.labelEleventh = labelEleventh;
    this.labelTwelfth = labelTwelfth;
    this.labelThirteenth = labelThirteenth;
    this.labelFourteenth = labelFourteenth;
    this.labelFifteenth = labelFifteenth;
    this.labelSixteenth = labelSixteenth;
    this.labelSeventeenth = labelSeventeenth;
  }

  /**
   * Returns the stored root, the same object on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
