/*
 * Holds typed references to the activity_lzhh_explain layout: a ConstraintLayout root and a single
 * WebView found by id. inflate creates the tree detached and attaches it only on request. bind
 * either returns a binding with a non-null WebView or throws a NullPointerException naming the
 * missing id.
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

public final class ActivityLzhhExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView activityLzhhExplainWebView;

  private ActivityLzhhExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView activityLzhhExplainWebView) {
    this.rootView = rootView;
    this.activityLzhhExplainWebView = activityLzhhExplainWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLzhhExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLzhhExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_lzhh_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLzhhExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; when it fails, id already holds this constant and the exception names it.
      id = R.id.activity_lzhh_explain_webView;
      WebView activityLzhhExplainWebView = rootView.findViewById(id);
      if (activityLzhhExplainWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLzhhExplainBinding((ConstraintLayout) rootView, activityLzhhExplainWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
