/*
 * Binds the dialog_flower_category layout, rooted in a LinearLayout, to a RecyclerView, a TextView
 * and a plain View. bind runs three lookups in a fixed order. Any miss leaves the labeled block
 * and is reported by resource name in a NullPointerException. Otherwise the root is cast and all
 * the views go to the private constructor, so every field is non-null.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import xykj.lvzhi.R;

/**
 * ViewBinding for {@code dialog_flower_category.xml}.
 */
@SuppressWarnings("unused")
public final class DialogFlowerCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogFlowerCategoryRecyclerView;

  @NonNull
  public final TextView dialogFlowerCategoryTextView;

  /**
   * Typed as plain View, so a widget of any class with id view2 satisfies the lookup.
   */
  @NonNull
  public final View view2;

  private DialogFlowerCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogFlowerCategoryRecyclerView,
      @NonNull TextView dialogFlowerCategoryTextView, @NonNull View view2) {
    this.rootView = rootView;
    this.dialogFlowerCategoryRecyclerView = dialogFlowerCategoryRecyclerView;
    this.dialogFlowerCategoryTextView = dialogFlowerCategoryTextView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlowerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlowerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to resolve layout params; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_flower_category, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlowerCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order here decides which id is reported when more than one is missing: the RecyclerView
    // first, view2 last.
    missingId: {
      id = R.id.dialog_flower_category_recyclerView;
      // Throws ClassCastException if a view with this id exists but is not a RecyclerView.
      RecyclerView dialogFlowerCategoryRecyclerView = rootView.findViewById(id);
      if (dialogFlowerCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_flower_category_textView;
      TextView dialogFlowerCategoryTextView = rootView.findViewById(id);
      if (dialogFlowerCategoryTextView == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all three
      // children were found.
      return new DialogFlowerCategoryBinding((LinearLayout) rootView, dialogFlowerCategoryRecyclerView,
          dialogFlowerCategoryTextView, view2);
    }
    // Only reachable by a break, so id names the failed lookup, for example view2 if only it is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
