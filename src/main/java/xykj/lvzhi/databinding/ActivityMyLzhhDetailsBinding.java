/*
 * Holds typed references to the activity_my_lzhh_details layout: a ConstraintLayout root, a
 * RecyclerView, four buttons and a LinearLayout. The inflate methods produce the tree and delegate
 * to bind. bind looks up all six views in a fixed order. It returns a binding only when every
 * lookup succeeds, and otherwise throws a NullPointerException naming the first missing id.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import xykj.lvzhi.R;

public final class ActivityMyLzhhDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView amldRecyclerView;

  /**
   * button through button4 are distinct views bound to the ids button, button2, button3 and
   * button4; only the id, not the field name, links each field to the layout.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityMyLzhhDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView amldRecyclerView, @NonNull Button button, @NonNull Button button2,
      @NonNull Button button3, @NonNull Button button4, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.amldRecyclerView = amldRecyclerView;
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLzhhDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLzhhDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root comes back; a given parent only supplies layout
    // parameters, and a null parent must not be paired with attachToParent true.
    View root = inflater.inflate(R.layout.activity_my_lzhh_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLzhhDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amld_recyclerView;
      RecyclerView amldRecyclerView = rootView.findViewById(id);
      if (amldRecyclerView == null) {
        break missingId;
      }

      // Each of the four buttons is checked separately, so a layout with three of them still fails
      // at the one that is absent.
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // All six views were found; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ActivityMyLzhhDetailsBinding((ConstraintLayout) rootView, amldRecyclerView, button,
          button2, button3, button4, linearLayout);
    }
    // For example, if only button3 is absent, the checks for amldRecyclerView, button and button2
    // pass, id then holds button3, and the message ends in id/button3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
