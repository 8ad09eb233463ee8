/*
 * Binds the activity_qr_code_reader_simfonie layout, exposing its LinearLayout root and its single
 * QRCodeReaderView child. inflate inflates the layout and delegates to bind, which throws a
 * NullPointerException naming the id when that child is absent.
 */
package evlabex.com.simfonie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

import evlabex.com.simfonie.R;

public final class ActivityQrCodeReaderSimfonieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QRCodeReaderView qrdecoderview;

  private ActivityQrCodeReaderSimfonieBinding(@NonNull LinearLayout rootView,
      @NonNull QRCodeReaderView qrdecoderview) {
    this.rootView = rootView;
    this.qrdecoderview = qrdecoderview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeReaderSimfonieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeReaderSimfonieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps parent's layout
    // parameters without attaching twice. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr_code_reader_simfonie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeReaderSimfonieBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.qrdecoderview;
      QRCodeReaderView qrdecoderview = ViewBindings.findChildViewById(rootView, id);
      if (qrdecoderview == null) {
        break missingId;
      }

      // Reached only when qrdecoderview was found. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityQrCodeReaderSimfonieBinding((LinearLayout) rootView, qrdecoderview);
    }
    // Only one lookup exists, so id here is always R.id.qrdecoderview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
