/*
 * Wraps the inflated activity_privacy_clause layout, whose root must be a ConstraintLayout, and
 * keeps a direct reference to its one WebView so callers need no lookups. Both inflate overloads
 * end in bind, which does the single findViewById and the root cast. A missing WebView ends in a
 * NullPointerException that names the id.
 */
package xykj.lvzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import xykj.lvzhi.R;

/**
 * ViewBinding for {@code activity_privacy_clause.xml}.
 */
@SuppressWarnings("unused")
public final class ActivityPrivacyClauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id activity_privacy_clause_webView anywhere under the root, and never null once a
   * binding exists.
   */
  @NonNull
  public final WebView activityPrivacyClauseWebView;

  private ActivityPrivacyClauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView activityPrivacyClauseWebView) {
    this.rootView = rootView;
    this.activityPrivacyClauseWebView = activityPrivacyClauseWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyClauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater resolve layout params against the parent without
    // attaching; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_privacy_clause, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyClauseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_privacy_clause_webView;
      WebView activityPrivacyClauseWebView = rootView.findViewById(id);
      if (activityPrivacyClauseWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPrivacyClauseBinding((ConstraintLayout) rootView,
          activityPrivacyClauseWebView);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
