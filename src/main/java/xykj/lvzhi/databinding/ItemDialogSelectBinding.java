/*
 * Binds the item_dialog_select layout to a TextView and a plain View, found by id under a
 * ConstraintLayout root. Both inflate overloads call bind, which throws unless both ids are
 * present and builds the instance through the private constructor.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import xykj.lvzhi.R;

public final class ItemDialogSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDialogSelectTextView;

  /**
   * Typed as View, so any widget carrying item_dialog_select_view satisfies the lookup.
   */
  @NonNull
  public final View itemDialogSelectView;

  private ItemDialogSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDialogSelectTextView, @NonNull View itemDialogSelectView) {
    this.rootView = rootView;
    this.itemDialogSelectTextView = itemDialogSelectTextView;
    this.itemDialogSelectView = itemDialogSelectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView does the attaching rather than the inflater, so root stays the inflated layout;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_dialog_select_textView;
      TextView itemDialogSelectTextView = rootView.findViewById(id);
      if (itemDialogSelectTextView == null) {
        break missingId;
      }

      id = R.id.item_dialog_select_view;
      View itemDialogSelectView = rootView.findViewById(id);
      if (itemDialogSelectView == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException at this cast.
      return new ItemDialogSelectBinding((ConstraintLayout) rootView, itemDialogSelectTextView,
          itemDialogSelectView);
    }
    // Example: if only item_dialog_select_view is absent, the text view lookup passes, id holds
    // R.id.item_dialog_select_view, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
