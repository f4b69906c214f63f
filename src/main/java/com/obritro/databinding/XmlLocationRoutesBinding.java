/*
 * Binds the xml_location_routes layout's views to typed fields on a LinearLayout root: an
 * auto-complete field, an EditText, five buttons, two nested LinearLayouts, a MapView, a
 * RecyclerView and six text views. Either inflate overload hands the root to bind. bind checks 17
 * ids in field order and builds the binding only when all are found; otherwise the first absent id
 * is named in a NullPointerException. The binding holds references only and sets up none of these
 * views.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.obritro.R;
import com.obritro.utils.ClassMyTextView;
import com.obritro.utils.MyAutoCompleteTextView;

public final class XmlLocationRoutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's MyAutoCompleteTextView, so the layout element with this id must be that
   * class or a subclass, or bind fails on the implicit cast.
   */
  @NonNull
  public final MyAutoCompleteTextView atvEmployeeName;

  @NonNull
  public final Button btnOnMap;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnTotalKm;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final LinearLayout llLocationReport;

  @NonNull
  public final LinearLayout llTotalKm;

  /**
   * Nothing here calls MapView lifecycle methods. Its owner has to forward them for the map to
   * draw, since a Play services MapView needs its lifecycle methods called.
   */
  @NonNull
  public final MapView mapViewRoute;

  /**
   * R.id values are shared by all layouts, so xml_leave_list uses this same id. Each binding
   * searches only below its own root, so the two never collide.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassMyTextView tvDateTime;

  @NonNull
  public final ClassMyTextView tvDistance;

  @NonNull
  public final ClassMyTextView tvFrom;

  @NonNull
  public final ClassMyTextView tvSrNo;

  @NonNull
  public final ClassMyTextView tvTo;

  @NonNull
  public final TextView tvTotalKm;

  /**
   * Only bind calls this. The five ClassMyTextView and five Button parameters sit next to each
   * other, so swapping two of them compiles and binds the wrong view.
   */
  private XmlLocationRoutesBinding(@NonNull LinearLayout rootView,
      @NonNull MyAutoCompleteTextView atvEmployeeName, @NonNull Button btnOnMap,
      @NonNull Button btnReport, @NonNull Button btnReset, @NonNull Button btnSearch,
      @NonNull Button btnTotalKm, @NonNull EditText etDate,
      @NonNull LinearLayout llLocationReport, @NonNull LinearLayout llTotalKm,
      @NonNull MapView mapViewRoute, @NonNull RecyclerView recyclerView,
      @NonNull ClassMyTextView tvDateTime, @NonNull ClassMyTextView tvDistance,
      @NonNull ClassMyTextView tvFrom, @NonNull ClassMyTextView tvSrNo,
      @NonNull ClassMyTextView tvTo, @NonNull TextView tvTotalKm) {
    this.rootView = rootView;
    this.atvEmployeeName = atvEmployeeName;
    this.btnOnMap = btnOnMap;
    this.btnReport = btnReport;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.btnTotalKm = btnTotalKm;
    this.etDate = etDate;
    this.llLocationReport = llLocationReport;
    this.llTotalKm = llTotalKm;
    this.mapViewRoute = mapViewRoute;
    this.recyclerView = recyclerView;
    this.tvDateTime = tvDateTime;
    this.tvDistance = tvDistance;
    this.tvFrom = tvFrom;
    this.tvSrNo = tvSrNo;
    this.tvTo = tvTo;
    this.tvTotalKm = tvTotalKm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlLocationRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlLocationRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root, then adds it to parent only if
    // asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.xml_location_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is not a ViewGroup, findChildViewById finds nothing, so the first check fails and
   * the exception names atvEmployeeName.
   */
  @NonNull
  public static XmlLocationRoutesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labelled block to the error path, and success returns from
    // inside, so after the block id names the first missing view. For example, with btnReset and
    // tvTo both absent, the message names btnReset.
    missingId: {
      id = R.id.atvEmployeeName;
      MyAutoCompleteTextView atvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (atvEmployeeName == null) {
        break missingId;
      }

      id = R.id.btnOnMap;
      Button btnOnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOnMap == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnTotalKm;
      Button btnTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalKm == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.llLocationReport;
      LinearLayout llLocationReport = ViewBindings.findChildViewById(rootView, id);
      if (llLocationReport == null) {
        break missingId;
      }

      id = R.id.llTotalKm;
      LinearLayout llTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (llTotalKm == null) {
        break missingId;
      }

      // This only locates the MapView. Map setup and lifecycle forwarding are left to the caller.
      id = R.id.mapViewRoute;
      MapView mapViewRoute = ViewBindings.findChildViewById(rootView, id);
      if (mapViewRoute == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      // The five fields from tvDateTime through tvTo need ClassMyTextView in the layout, while
      // tvTotalKm below accepts any TextView.
      ClassMyTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      ClassMyTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      ClassMyTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvSrNo;
      ClassMyTextView tvSrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSrNo == null) {
        break missingId;
      }

      id = R.id.tvTo;
      ClassMyTextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvTotalKm;
      TextView tvTotalKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKm == null) {
        break missingId;
      }

      // Reached only after all 17 lookups have succeeded. The root is cast last, so a root that is
      // not a LinearLayout fails with ClassCastException only after every child was found.
      return new XmlLocationRoutesBinding((LinearLayout) rootView, atvEmployeeName, btnOnMap,
          btnReport, btnReset, btnSearch, btnTotalKm, etDate, llLocationReport, llTotalKm,
          mapViewRoute, recyclerView, tvDateTime, tvDistance, tvFrom, tvSrNo, tvTo, tvTotalKm);
    }
    // getResourceName turns the stored id into a package:id/name string. It throws
    // Resources.NotFoundException instead if these resources do not hold the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
