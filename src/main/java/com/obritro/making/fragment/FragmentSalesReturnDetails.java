/*
 * Shows the sales return cart kept in a local database table, lets the user edit each item's
 * quantity and lot number or delete it, collects dealer details (photo, signature, remark) in a
 * dialog, and submits the return to the server. onCreateView calls inIt, which wires the views,
 * reads preferences and arguments, loads the cart through getProductsInCart and builds the dealer
 * dialog. Edits in the list are saved after a 500 ms pause in typing, written back through the
 * DAO, and followed by setGrandTotal to refresh the totals. The signature screen reports back
 * through sendMessageToParent, which reopens the dialog and loads the saved signature. Submitting
 * needs a non-empty cart, a non-zero total quantity, no zero-quantity item and a confirmation; on
 * success the table is cleared and shared ClassGlobal and ActHome state is reset.
 */
package com.obritro.making.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.greendaodb.TblCartProducts;
import com.obritro.greendaodb.TblCartProductsSalesRequest;
import com.obritro.greendaodb.TblCartProductsSalesRequestDao;
import com.obritro.making.activity.ActHome;
import com.obritro.model.BaseRetroResponse;
import com.obritro.utils.App;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.FragmentCalback;
import com.obritro.utils.MyRetrofit;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements FragmentCalback so the FragmentSignature it opens can call sendMessageToParent on it
 * when it closes.
 */
public class FragmentSalesReturnDetails extends Fragment implements FragmentCalback {

    View rootView;
    ClassConnectionDetector cd;
    ImageView ivFragmentHeader;
    TextView tvHeaderText;

    TextView tvGrandTotal,tvFinalAmount,tvDealerName;
    TableRow trReturnedItem;
    Button btnAddDealerDetails, btnPlaceOrder;
    RecyclerView recyclerView;
    ActHome actHome;
    EditText etRemark;
    LinearLayout llDealerDetails;

    /**
     * strOrderTypeId is filled from the "retailerId" argument and strOrderType from preferences;
     * both are sent as orderTypeId and orderType when the return is submitted.
     */
    String strOrderType, strEmpId,strOrderTypeId,strRetailerName;
    String etQuantity;

    /**
     * Filled by getProductsInCart from the DAO and read directly by the adapter; the adapter's
     * watchers change these same objects and write them back with update, so list, screen and
     * table stay in step.
     */
    List<TblCartProductsSalesRequest> productArrayList;
    TblCartProductsSalesRequestDao tblCartProductsDao;

    /**
     * Total of all item quantities, recomputed from scratch by setGrandTotal and sent as
     * totalQuantity.
     */
    int grandQty = 0;

    ProductRecyclerAdapter recyclerAdapter = new ProductRecyclerAdapter();

    /**
     * Sum of item totalAmount values set by setGrandTotal and sent as grandTotal.
     */
    Double grandTotal = 0.0;
    String strRemark = "";
    private String imageStoragePath = "";


    /**
     * Parent notified with true when the cart becomes empty, just before this fragment pops
     * itself.
     */
    FragmentCalback fragmentCalback;
    public void setFragmentCalback(FragmentCalback fragmentCalback) {
        this.fragmentCalback = fragmentCalback;
    }

    /**
     * Built once in initAddDealerDetailsDialog and only hidden, not rebuilt, while the signature
     * screen is open, so its remark text and images survive the round trip.
     */
    private static Dialog dialogDealerDetails;
    File file,compressedImageFile;

    /**
     * Set when the signature screen is opened so that sendMessageToParent knows to show the dealer
     * dialog again.
     */
    private boolean isOpenDealerDetailsDialog = false;
    /**
     * Static, so each call of initAddDealerDetailsDialog replaces them with the views of the
     * newest dialog.
     */
    public static ImageView ivDealerImage, ivSignature;
    double finalAmount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must be inflated before inIt, since every lookup there goes through rootView.
        rootView = inflater.inflate(R.layout.xml_return_details, container, false);
        cd = new ClassConnectionDetector(getActivity());
        inIt();
        return rootView;
    }

    private void inIt() {

        ivFragmentHeader = rootView.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootView.findViewById(R.id.tvHeaderText);
        tvDealerName=rootView.findViewById(R.id.tvSalesReturnNo);
        trReturnedItem=rootView.findViewById(R.id.trReturnedItem);
        trReturnedItem.setVisibility(View.VISIBLE);

        tvHeaderText.setText("Sales Return");

        // Assumes the host activity is ActHome; the cast fails for any other host.
        actHome = (ActHome) getActivity();

        // Toggles ActHome's static drawer: closes it if the left drawer is open, otherwise opens
        // it.
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        // Missing preferences fall back to empty strings, which are then sent unchanged in the
        // request.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        strEmpId = sharedPreferences.getString("user_id", "");
        strOrderType = sharedPreferences.getString("orderType", "");

        Bundle bundle=getArguments();

        // Without arguments, strOrderTypeId stays null and the dealer name view keeps its layout
        // text.
        if (bundle!=null) {
            strOrderTypeId = bundle.getString("retailerId");
            strRetailerName = bundle.getString("retailerName");
            tvDealerName.setText(strRetailerName);
        }

        tblCartProductsDao = ((App) getActivity().getApplicationContext()).getDaoSession().getTblCartProductsSalesRequestDao();

        recyclerView = rootView.findViewById(R.id.recyclerView);
        tvGrandTotal = rootView.findViewById(R.id.tvGrandTotal);
        tvFinalAmount = rootView.findViewById(R.id.tvFinalAmount);
        btnAddDealerDetails = rootView.findViewById(R.id.btnAddDealerDetails);
        btnPlaceOrder = rootView.findViewById(R.id.btnPlaceOrder);
        btnPlaceOrder.setText("Return Sales");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter reads productArrayList directly, so every reload of the list must be
        // followed by notifyDataSetChanged.
        recyclerView.setAdapter(recyclerAdapter);

        btnAddDealerDetails.setOnClickListener(view ->
                openAddDealerDetailsDialog()
        );

        // Checks run in order: empty cart, total quantity text equal to "0", any single item at 0,
        // then a confirmation dialog. For items with quantities 3 and 0, the total shows 3 and
        // passes the second check, but the third finds index 1, scrolls there and shows the
        // zero-quantity message.
        btnPlaceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (productArrayList.size()==0)
                    Toast.makeText(getActivity(), "Return Request should contain at least one product.!", Toast.LENGTH_SHORT).show();
                else if (tvGrandTotal.getText().toString().equalsIgnoreCase("0")) {

                    Toast.makeText(getActivity(), "Total Returned Quantity Should not be 0", Toast.LENGTH_SHORT).show();

                } else {
                    if (isEmptyQtyItemExist(productArrayList)) {
                        scrollToEmptyQtyView();
                        Toast.makeText(
                                getContext(),
                                getString(R.string.msg_qty_cant_be_zero),
                                Toast.LENGTH_SHORT
                        ).show();
                    } else {
                        ClassGlobal.getAlertDialog(
                                getContext(),
                                getString(R.string.title_return_request),
                                getString(R.string.msg_place_order_confirmation),
                                (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    submitSalesReturnRequest();
                                }
                        ).show();
                    }
                }
            }
        });

        // Loads the cart before the dialog is built; if the table is empty the fragment is popped
        // at once, though the dialog is still created.
        getProductsInCart();

        initAddDealerDetailsDialog();

    }


    /**
     * Returns true at the first item whose quantity is 0 and false for an empty list; it uses the
     * same test as scrollToEmptyQtyView so both agree on which item is at fault.
     */
    private boolean isEmptyQtyItemExist(List<TblCartProductsSalesRequest> productArrayList) {
        for (TblCartProductsSalesRequest item : productArrayList) {
            if (item.getQuantity() == 0) return true;
        }
        return false;
    }

    /**
     * Scrolls to the first zero-quantity item only; later ones are reached after it is fixed and
     * the button is pressed again.
     */
    private void scrollToEmptyQtyView() {
        try {
            for (int i = 0; i < productArrayList.size(); i++) {
                if (productArrayList.get(i).getQuantity() == 0) {
                    recyclerView.smoothScrollToPosition(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the whole table rather than patching the list, so it is also used after a delete.
     * Totals and the list are refreshed first; if nothing is left, the parent is told and the
     * fragment leaves the back stack. Any exception is only logged.
     */
    private void getProductsInCart() {

        try {

            productArrayList = tblCartProductsDao.loadAll();

            setGrandTotal();

            recyclerAdapter.notifyDataSetChanged();
            if (productArrayList.size() <= 0) {
                if (fragmentCalback != null)
                    fragmentCalback.sendMessageToParent(true);
                getActivity().getSupportFragmentManager().popBackStack();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * OK and Cancel both just dismiss; nothing is saved here, because the remark is read from
     * etRemark only when the request is submitted.
     */
    private void initAddDealerDetailsDialog() {
        dialogDealerDetails = new Dialog(getActivity());
        dialogDealerDetails.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDealerDetails.setContentView(R.layout.xml_add_dealer_details);
        dialogDealerDetails.setCanceledOnTouchOutside(false);

        TextView tvOk = dialogDealerDetails.findViewById(R.id.tvOk);
        TextView tvCancel = dialogDealerDetails.findViewById(R.id.tvCancel);
        TextView tvPopupTitle = dialogDealerDetails.findViewById(R.id.tvPopupTitle);
        ivDealerImage = dialogDealerDetails.findViewById(R.id.ivDealerImage);
        ivSignature = dialogDealerDetails.findViewById(R.id.imgSignature);
        etRemark = dialogDealerDetails.findViewById(R.id.etRemark);

        tvPopupTitle.setText("Add Dealer Details");

        // The photo is only requested once ActHome's permission check passes; the fragment name
        // stored in ClassGlobal.FROM_WHICH_FRAGMENT is set before ActHome's camera selection
        // dialog opens.
        ivDealerImage.setOnClickListener(v -> {
            if (actHome.checkPermissions(getActivity()))
            {
                ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentSalesReturnDetails";
                actHome.openCameraSelectionDialog();
            }
        });

        ivSignature.setOnClickListener(v -> openSignatureFragment());

        tvCancel.setOnClickListener(v -> dialogDealerDetails.dismiss());

        tvOk.setOnClickListener(v -> dialogDealerDetails.dismiss());
    }


    /**
     * Copies the dialog's current window attributes and widens them to full screen width; they are
     * applied after show, once the window is on screen.
     */
    private void openAddDealerDetailsDialog() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogDealerDetails.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogDealerDetails.show();
        dialogDealerDetails.getWindow().setAttributes(layoutParams);
    }


    /**
     * Adds the signature screen over this fragment instead of replacing it, so this fragment and
     * its state stay alive, and puts it on the back stack so Back returns here. The dialog is
     * hidden, not dismissed, and the flag records that it must be reopened.
     */
    private void openSignatureFragment() {

        FragmentSignature fragment = new FragmentSignature();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        fragment.setFragmentCalback(this);
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(R.id.content_frame, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.addToBackStack(null);
        ft.commit();
        isOpenDealerDetailsDialog = true;
        dialogDealerDetails.hide();
    }

    @Override
    public void sendMessageToParent(boolean isFromChildFragment) {
        if (isOpenDealerDetailsDialog)
            openAddDealerDetailsDialog();

        if (isFromChildFragment) {
            try {
                if (!ClassGlobal.SIGNATURE_IMAGE_NAME.equals("")) {

                    // Reads the file from a subfolder of the app's external pictures directory;
                    // BitmapFactory.decodeFile returns null for a missing or unreadable file,
                    // which leaves the image view blank.
                    Bitmap bitmap = BitmapFactory.decodeFile(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/Sagar Biotech/" + ClassGlobal.SIGNATURE_IMAGE_NAME);

                    ivSignature.setImageBitmap(bitmap);

                    Log.e("TAG", "this Path: " + getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + ClassGlobal.SIGNATURE_IMAGE_NAME);

                } else {
                    ivSignature.setImageResource(R.mipmap.signature);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ivSignature.setImageResource(R.mipmap.signature);
            }
            isOpenDealerDetailsDialog = false;
        }
    }

    /**
     * Sums totalAmount and quantity over every item. For two items at 120.0 for 2 units and 45.5
     * for 1 unit, grandQty is 3 and grandTotal is 165.5. The local total is copied to the field
     * only after the loop.
     */
    private void setGrandTotal() {
        try {
            grandQty = 0;
            double grandTotal = 0;
            for (int i = 0; i < productArrayList.size(); i++) {
                TblCartProductsSalesRequest product = productArrayList.get(i);

                grandTotal = grandTotal + product.getTotalAmount();
                grandQty = grandQty + product.getQuantity();
            }
            this.grandTotal = grandTotal;
            tvGrandTotal.setText(String.valueOf(ClassGlobal.round(grandQty, 2)));
            tvFinalAmount.setText(String.valueOf(ClassGlobal.round(this.grandTotal, 2)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The progress dialog cannot be cancelled by the user and is dismissed on a response, on a
     * network failure, or when building the request throws.
     */
    private void submitSalesReturnRequest() {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(R.string.app_name);
        progressDialog.setMessage("Wait while loading..!!");
        progressDialog.setCancelable(false);
        progressDialog.show();
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<TblCartProducts>>() {
            }.getType();
            // The whole cart is sent as one JSON array string under productJsonString.
            JsonArray jsonArray = gson.toJsonTree(productArrayList, type).getAsJsonArray();
            strRemark = etRemark.getText().toString().trim();
            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("empId", strEmpId);
            paramMap.put("totalQuantity", String.valueOf(grandQty));
            paramMap.put("grandTotal", String.valueOf(grandTotal));
            paramMap.put("orderType", strOrderType);
            paramMap.put("orderTypeId", strOrderTypeId);
            paramMap.put("productJsonString", jsonArray.toString());
            // Only the signature file name is sent. The dealer photo goes as a multipart part, and
            // it stays null when ActHome has no stored path.
            paramMap.put("digitalSignature", ClassGlobal.SIGNATURE_IMAGE_NAME);
            paramMap.put("remark", strRemark);

            String imageString = ActHome.observationAttachmentPath.getDealerImage();
            MultipartBody.Part image = null;
            if (imageString != null && !imageString.isEmpty())
                image = ClassGlobal.getMultipartBodyFromImgPath(imageString, "dealerImage");

            MyRetrofit.getRetrofitAPI()
                    .submitSalesReturnRequest(paramMap, image)
                    .enqueue(new Callback<BaseRetroResponse<String>>() {
                        @Override
                        public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {
                            progressDialog.dismiss();
                            try {
                                // Success requires a body, a true status and a result of
                                // "success". Only then is the table cleared, ActHome restarted and
                                // the shared signature, dealer name, dispatch flag and dealer
                                // image reset so the next request starts empty.
                                if (response.body() != null && response.body().getStatus() && response.body().getResult().equals("success")) {

                                    clearCartProducts();
                                    Intent intent = new Intent(getActivity(), ActHome.class);
                                    startActivity(intent);

                                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                                    ClassGlobal.SIGNATURE_IMAGE_NAME = "";
                                    ClassGlobal.IS_DISPATCH_DETAILS_OPEN = false;
                                    ClassGlobal.selectedDealerName = "";
                                    ActHome.observationAttachmentPath.setDealerImage("");
                                } else
                                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();


                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                            // getActivity is checked because the fragment may already be detached
                            // when the call fails.
                            progressDialog.dismiss();
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Removes every row, not just the ones shown, and only logs a failure.
     */
    private void clearCartProducts() {
        try {
            tblCartProductsDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * qtyWatcher keeps the quantity watcher attached at the last bind so the next bind can remove
     * it.
     */
    private class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView imgDelete;
        TextView tvProductName;
        TextView tvRatePerProduct;
        TextView tvProductTotalAmount;
        TextView tvUnitCase;
        TextView tvTotalQty;

        LinearLayout llTotalQuantity;
        TableRow trEditQuantity;
        EditText etQuantity;

        TableRow trLotNumber;
        EditText etLotNumber;
        TextWatcher qtyWatcher;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            imgDelete = itemView.findViewById(R.id.imgDelete);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvRatePerProduct = itemView.findViewById(R.id.tvRatePerProduct);
            tvProductTotalAmount = itemView.findViewById(R.id.tvProductTotalAmount);
            tvUnitCase = itemView.findViewById(R.id.tvUnitCase);
            tvTotalQty = itemView.findViewById(R.id.tvTotalQty);

            llTotalQuantity = itemView.findViewById(R.id.llTotalQuantity);
            trEditQuantity = itemView.findViewById(R.id.trEditQuantity);
            etQuantity = itemView.findViewById(R.id.etQuantity);

            trLotNumber = itemView.findViewById(R.id.trLotNumber);
            etLotNumber = itemView.findViewById(R.id.etLotNumber);

        }
    }

    /**
     * Binds rows straight from productArrayList; each row's listeners keep the product they were
     * bound with.
     */
    private class ProductRecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            ViewGroup mLayout = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_sales_return_details, parent, false);
            return new RecyclerViewHolder(mLayout);
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
            TblCartProductsSalesRequest product = productArrayList.get(position);
            holder.tvProductName.setText(String.format("%s (%s)", product.getProductName(), product.getPackingSize()));
            holder.tvRatePerProduct.setText(String.format(" Rs. %s", product.getMrp()));
            holder.tvProductTotalAmount.setText(String.format("%s", String.valueOf(ClassGlobal.round(product.getTotalAmount(),2))));
            holder.tvUnitCase.setText("" + product.getUnitsPerCase());
            holder.tvTotalQty.setText(String.valueOf(product.getQuantity()));
            // Removing the old watcher before setText also keeps this bind's own setText from
            // starting a save.
            if (holder.qtyWatcher != null)
                holder.etQuantity.removeTextChangedListener(holder.qtyWatcher);
            holder.etQuantity.setText(String.valueOf(product.getQuantity()));

            // A null lot number is shown as an empty field.
            if (product.getLotNo()!= null)
                holder.etLotNumber.setText(String.valueOf(product.getLotNo()));
            else
                holder.etLotNumber.setText("");


            holder.llTotalQuantity.setVisibility(View.VISIBLE);
            holder.trEditQuantity.setVisibility(View.VISIBLE);

            holder.etLotNumber.setVisibility(View.VISIBLE);

            // On Yes, deletes the row by its productDetailsId key and reloads the whole list,
            // which also updates totals and pops the fragment if that was the last item.
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity())
                            .setMessage("Are you sure you want to delete?")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    try {
                                        tblCartProductsDao.deleteByKey(product.getProductDetailsId());
                                        getProductsInCart();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    AlertDialog alert = alertDialogBuilder.show();

                }
            });

            // A new watcher is added on every bind and the previous one is removed first, so a
            // recycled holder only writes to the product it is currently bound with.
            holder.etQuantity.addTextChangedListener(holder.qtyWatcher = new TextWatcher() {
                // Each watcher has its own timer, so pauses are tracked per bind.
                private final long DELAY = 500; // milliseconds
                private Timer timer = new Timer();

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // hide the keyboard once the field has been cleared
                    if (s.length() <= 0) {
                        ClassGlobal.hideKeyboard(getActivity());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Saved so the delayed task can tell whether this watcher is still the one
                    // attached to the holder.
                    final TextWatcher self = this;
                    try {
                        // restart the delay so the quantity is saved only after typing pauses
                        timer.cancel();
                        timer = new Timer();
                        timer.schedule(
                                new TimerTask() {
                                    @Override
                                    public void run() {
                                        try {
                                            // TimerTask runs on the timer's own thread, so the
                                            // views and the DAO write are moved to the UI thread.
                                            getActivity().runOnUiThread(
                                                    new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Drops the save if the holder was rebound in the
                                                            // meantime, since its views now belong to another
                                                            // product.
                                                            if (holder.qtyWatcher != self)
                                                                return;
                                                            // Text "0" clears the field and saves 0; empty text
                                                            // saves 0; text that is not a number saves nothing;
                                                            // otherwise total is qty times MRP, so "4" with an
                                                            // MRP of 25.0 saves 100.0. Clearing a "0" fires this
                                                            // watcher again and schedules another save of 0.
                                                            float total = 0;
                                                            int qty = 0;

                                                            if (!(holder.etQuantity.getText().toString().trim().equalsIgnoreCase("0"))) {

                                                                if (!holder.etQuantity.getText().toString().trim().isEmpty()) {

                                                                    try {
                                                                        qty = Integer.parseInt(holder.etQuantity.getText().toString().trim());
                                                                    } catch (NumberFormatException e) {
                                                                        return;
                                                                    }
                                                                    total = qty * product.getMrp();

                                                                } else {
                                                                    holder.tvTotalQty.setText("");
                                                                }

                                                            } else {
                                                                holder.etQuantity.setText("");
                                                            }
                                                            product.setTotalAmount(total);
                                                            product.setQuantity(qty);

                                                            holder.tvTotalQty.setText(String.valueOf(product.getQuantity()));
                                                            holder.tvProductTotalAmount.setText(String.format("%s", String.valueOf(ClassGlobal.round(product.getTotalAmount(),2))));
                                                            tblCartProductsDao.update(product);
                                                            setGrandTotal();
                                                        }
                                                    });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                },
                                DELAY
                        );
                        // Runs at once on every change, separate from the delayed save, marking
                        // the field when it is empty or zero; text that is not a number throws
                        // here and is only logged.
                        final String qty= holder.etQuantity.getText().toString().trim();
                        final  long quantity;
                        if(qty.isEmpty()) {
                            holder.etQuantity.setError(getString(R.string.msg_qty_cant_be_zero));
                        }else {
                            quantity = Integer.parseInt(qty);
                            if (quantity == 0) {
                                holder.etQuantity.setError(getString(R.string.msg_qty_cant_be_zero));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // Works like the quantity watcher: waits 500 ms, then saves the trimmed lot number as
            // text, treating "0" as clearing the field.
            holder.etLotNumber.addTextChangedListener(new TextWatcher() {
                private final long DELAY = 500; // milliseconds
                private Timer timer = new Timer();

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // hide the keyboard once the field has been cleared
                    if (s.length() <= 0) {
                        ClassGlobal.hideKeyboard(getActivity());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // restart the delay so the lot number is saved only after typing pauses
                        timer.cancel();
                        timer = new Timer();
                        timer.schedule(
                                new TimerTask() {
                                    @Override
                                    public void run() {
                                        try {
                                            getActivity().runOnUiThread(
                                                    new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Holds the lot number to save, and stays empty when
                                                            // the field is empty or "0".
                                                            String qty = "";

                                                            if (!(holder.etLotNumber.getText().toString().trim().equalsIgnoreCase("0"))) {

                                                                if (!holder.etLotNumber.getText().toString().trim().isEmpty()) {

                                                                    qty =  holder.etLotNumber.getText().toString().trim();

                                                                }
                                                            } else {
                                                                holder.etLotNumber.setText("");
                                                            }

                                                            product.setLotNo(qty);

                                                            tblCartProductsDao.update(product);

                                                        }
                                                    });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                },
                                DELAY
                        );

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return productArrayList != null ? productArrayList.size() : 2;
        }

        /**
         * Each position gets its own view type, and RecyclerView only reuses a holder for the same
         * type, so a holder is rebound only to its own position.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    @Override
    public void onResume() {
        // ClassGlobal's resume hook runs before the fragment's own onResume, and the pause hook
        // before onPause.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }

}
