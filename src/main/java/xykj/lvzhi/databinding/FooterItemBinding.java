/*
 * Binds the footer_item layout, rooted in a FrameLayout, to a ProgressBar and a Button. inflate
 * creates the tree and bind finds both children by id. bind returns a binding only when both are
 * present; otherwise it throws a NullPointerException naming the missing id.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import xykj.lvzhi.R;

/**
 * ViewBinding for {@code footer_item.xml}.
 */
@SuppressWarnings("unused")
public final class FooterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id progress_bar; it is checked before retry_button, so it is reported first when both
   * are missing.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found by id retry_button; never null in a returned binding.
   */
  @NonNull
  public final Button retryButton;

  private FooterItemBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below.
    View root = inflater.inflate(R.layout.footer_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FooterItemBinding((FrameLayout) rootView, progressBar, retryButton);
    }
    // id is progress_bar or retry_button, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
