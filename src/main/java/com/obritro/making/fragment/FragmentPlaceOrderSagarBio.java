/*
 * Shows the cart stored in the local TblCartProducts table as an editable order list and keeps
 * quantity, amount and weight totals in step with every edit. It then submits the whole cart to
 * the server as one order. The plus, minus, delete and typed-quantity controls each write the
 * changed row back through the DAO and then recompute the totals, so the table, the in-memory list
 * and the labels agree. A reusable dealer-details dialog collects a remark, a dealer photo and a
 * signature; the signature comes from a FragmentSignature child that reports back through
 * sendMessageToParent. Placing an order reads shared state from ClassGlobal and ActHome, posts a
 * multipart request, and on success clears that state and the cart table.
 */
package com.obritro.making.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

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
import com.obritro.greendaodb.TblCartProductsDao;
import com.obritro.making.activity.ActHome;
import com.obritro.model.BaseRetroResponse;
import com.obritro.utils.App;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.FragmentCalback;
import com.obritro.utils.MyRetrofit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the FragmentCalback for the signature child it opens, so the child can hand control back
 * and have the dealer dialog reappear with the new signature.
 */
public class FragmentPlaceOrderSagarBio extends Fragment implements FragmentCalback {
    /**
     * Created once with the fragment; it reads productArrayList directly, so replacing that list
     * only needs a notifyDataSetChanged call.
     */
    ProductRecyclerAdapter recyclerAdapter = new ProductRecyclerAdapter();
    RecyclerView recyclerView;
    TextView tvHeaderText, tvDealerName, tvGrandQty, tvGrandTotal;
    TextView tvAttachment, tvTotalValue, tvWeightValue;
    public static ImageView ivFragmentHeader;
    ClassConnectionDetector cd;
    Button btnPlaceOrder, btnAddDealerDetails;
    String strEmpId, strRetailerName;
    String strOrderType;
    String strOrderTypeId;
    View rootView;
    /**
     * Rows loaded by getProductsInCart; the adapter and every handler edit these same objects in
     * place before saving them through the DAO.
     */
    List<TblCartProducts> productArrayList;
    TblCartProductsDao tblCartProductsDao;
    /**
     * Sum of unit quantities (cases times units per case) across the cart, rebuilt by
     * setGrandTotal and sent as totalQuantity.
     */
    int grandQty = 0;
    ActHome actHome;
    /**
     * Sum of row amounts, rebuilt by setGrandTotal and sent as grandTotal.
     */
    Double grandTotal = 0.0;
    File file, compressedImageFile;
    public static ImageView ivDealerImage;
    String attachmentPathDealer;
    public static ArrayList<String> mResults = new ArrayList<>();
    public static ArrayList<String> mCropResults = new ArrayList<>();
    EditText etRemark;
    FragmentCalback fragmentCalback;
    /**
     * Static and built once per init; the same dialog object is shown, hidden and dismissed, so
     * its remark text and images survive between openings.
     */
    private static Dialog dialogDealerDetails;
    private String imageStoragePath = "";
    private String strSchemeTypeId = "";
    public static ImageView ivSignature;
    /**
     * Stays null unless placeOrder finds a dealer image path, in which case the request carries
     * the photo as the dealerImage part.
     */
    MultipartBody.Part dealerImage = null;
    /**
     * Cart weight from setGrandTotal: gram packings are converted to kilograms, and any other unit
     * is added at face value.
     */
    double finalWeightValue = 0;
    /**
     * Remembers that the dealer dialog was open when the signature screen took over, so
     * sendMessageToParent can show it again.
     */
    private boolean isOpenDealerDetailsDialog = false;

    public FragmentPlaceOrderSagarBio() {
    }

    /**
     * Registers the parent to notify when this screen closes itself because the cart has become
     * empty.
     */
    public void setFragmentCalback(FragmentCalback callback) {
        this.fragmentCalback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the order layout; init must run after this because it looks up every view under
        // rootView.
        rootView = inflater.inflate(R.layout.xml_placed_order, container, false);
        cd = new ClassConnectionDetector(getActivity());
        init();
        return rootView;


    }

    /**
     * Wires the header, the list, the buttons and the dealer dialog, then loads the cart. The
     * order matters: the list views and adapter are bound before getProductsInCart, because its
     * totals step writes to tvGrandQty and tvGrandTotal, and it may notify the adapter or leave
     * the screen at once.
     */
    private void init() {
        ivFragmentHeader = (ImageView) rootView.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = (TextView) rootView.findViewById(R.id.tvHeaderText);
        tvDealerName = (TextView) rootView.findViewById(R.id.tvDealerName);
        tvHeaderText.setText("Place Order");

        actHome = (ActHome) getActivity();
        // Clears any signature name left from an earlier order so it is not sent with this one.
        ClassGlobal.SIGNATURE_IMAGE_NAME = "";

        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggles the activity's static navigation drawer from the header icon.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);

                }
            }
        });

        // Employee id and order type come from the app's private preferences; an absent key yields
        // an empty string, which is then sent as is.
        SharedPreferences preferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        strEmpId = preferences.getString("user_id", "");
        strOrderType = preferences.getString("orderType", "");
        Bundle args = getArguments();
        // The retailer id and name come from the fragment arguments; without arguments
        // strOrderTypeId stays null and the dealer name label is left unchanged.
        if (args != null) {
            strOrderTypeId = args.getString("retailerId");
            strRetailerName = args.getString("retailerName");
            tvDealerName.setText(strRetailerName);
        }

        // The DAO comes from the DaoSession held by the App application object, so every edit here
        // goes to the same local table the cart is built from.
        tblCartProductsDao = ((App) getActivity().getApplicationContext()).getDaoSession().getTblCartProductsDao();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        tvGrandQty = (TextView) rootView.findViewById(R.id.tvGrandQty);
        tvGrandTotal = (TextView) rootView.findViewById(R.id.tvGrandTotal);
        btnPlaceOrder = (Button) rootView.findViewById(R.id.btnPlaceOrder);
        btnAddDealerDetails = (Button) rootView.findViewById(R.id.btnAddDealerDetails);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recyclerAdapter);

        btnAddDealerDetails.setOnClickListener(view -> {
            openAddDealerDetailsDialog();
        });

        // Checks run in a fixed order: empty cart, then a displayed total of exactly "0", then any
        // row with zero quantity; only when all pass does the confirmation dialog offer to place
        // the order.
        btnPlaceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (productArrayList.size() == 0) {
                    Toast.makeText(getActivity(), "Order should contain at least one product.!", Toast.LENGTH_SHORT).show();
                } else if (tvGrandTotal.getText().toString().equalsIgnoreCase("0")) {
                    Toast.makeText(getActivity(), "Total Returned Quantity Should not be 0", Toast.LENGTH_SHORT).show();
                } else if(isEmptyQtyItemExist(productArrayList)) {
                    scrollToEmptyQtyView();
                    Toast.makeText(getContext(), getString(R.string.msg_qty_cant_be_zero), Toast.LENGTH_SHORT).show();
                }else {
                    ClassGlobal.getAlertDialog(getContext(), "Place Order",getString(R.string.msg_place_order_confirmation), (dialog, which) -> {
                        dialog.dismiss();
                        placeOrder();
                    }).show();
                }
            }
        });

        getProductsInCart();
        initAddDealerDetailsDialog();
    }

    /**
     * Returns true as soon as one row has quantity 0; an empty list returns false, which the
     * empty-cart check before it already covers.
     */
    private boolean isEmptyQtyItemExist(List<TblCartProducts> productArrayList) {
        for (TblCartProducts tblCartProducts:productArrayList){
            if (tblCartProducts.getQuantity()==0)return true;
        }
        return false;
    }

    /**
     * Scrolls to the first zero-quantity row only; later zero rows are reached once the first is
     * fixed. Exceptions from the list are logged and ignored.
     */
    private void scrollToEmptyQtyView() {
        try {
            for (int ite=0 ; ite<productArrayList.size();ite++){
                if (productArrayList.get(ite).getQuantity()==0){
                    recyclerView.smoothScrollToPosition(ite);
                    break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Reloads every cart row from the table, recomputes totals and refreshes the list. It is
     * called after each delete, so when the last row goes the parent callback is told with true
     * and this fragment is popped off the back stack. Any exception is logged and leaves the
     * current list in place.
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
     * Builds the dealer-details dialog once, without a title bar and not closed by touches outside
     * it. Its views are kept in fields because placeOrder reads the remark and sendMessageToParent
     * sets the signature image after the dialog has been hidden.
     */
    private void initAddDealerDetailsDialog() {
        dialogDealerDetails = new Dialog(getActivity());
        dialogDealerDetails.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDealerDetails.setContentView(R.layout.xml_add_dealer_details);
        dialogDealerDetails.setCanceledOnTouchOutside(false);

        TextView tvOk = (TextView) dialogDealerDetails.findViewById(R.id.tvOk);
        TextView tvCancel = (TextView) dialogDealerDetails.findViewById(R.id.tvCancel);
        TextView tvPopupTitle = (TextView) dialogDealerDetails.findViewById(R.id.tvPopupTitle);
        ivDealerImage = (ImageView) dialogDealerDetails.findViewById(R.id.ivDealerImage);
        ivSignature = (ImageView) dialogDealerDetails.findViewById(R.id.imgSignature);
        etRemark = (EditText) dialogDealerDetails.findViewById(R.id.etRemark);

        tvPopupTitle.setText("Add Dealer Details");

        // The photo is only taken when the activity's permission check passes; the global
        // FROM_WHICH_FRAGMENT marker is set first so the camera flow is tagged with this screen.
        ivDealerImage.setOnClickListener(v -> {
            if (actHome.checkPermissions(getActivity())) {
                ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentPlaceOrderPhoto";
                actHome.openCameraSelectionDialog();
            }
        });

        ivSignature.setOnClickListener(view -> {
            openSignatureFragment();
        });

        // Cancel and OK both only dismiss; the remark, photo and signature stay with the reused
        // dialog and are read when the order is placed.
        tvCancel.setOnClickListener(view -> {
            dialogDealerDetails.dismiss();
        });

        tvOk.setOnClickListener(view -> {
            dialogDealerDetails.dismiss();
        });

    }

    /**
     * Copies the window's current attributes, widens them to the full screen width with content
     * height, and applies them once the dialog is showing.
     */
    private void openAddDealerDetailsDialog() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialogDealerDetails.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogDealerDetails.show();
        dialogDealerDetails.getWindow().setAttributes(lp);
        isOpenDealerDetailsDialog = true;
    }

    /**
     * Adds FragmentSignature over content_frame with a back-stack entry, so back returns here. The
     * dialog is hidden rather than dismissed, and the flag is set so the child's callback brings
     * it back.
     */
    private void openSignatureFragment() {
        FragmentSignature fragmentSignature = new FragmentSignature();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentSignature.setFragmentCalback(this);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.content_frame, fragmentSignature);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        isOpenDealerDetailsDialog = true;
        dialogDealerDetails.hide();
    }

    /**
     * Called by FragmentSignature when it finishes. The dialog is reopened first if it was open
     * before. When the call comes from the child, the signature preview is loaded from the file
     * named by ClassGlobal.SIGNATURE_IMAGE_NAME in an app subfolder of the external pictures
     * directory, or reset to the placeholder when no name is set or loading throws. The flag is
     * cleared only in that child case.
     */
    @Override
    public void sendMessageToParent(boolean isFromChildFragment) {
        if (isOpenDealerDetailsDialog) openAddDealerDetailsDialog();

        if (isFromChildFragment) {
            try {
                if (!ClassGlobal.SIGNATURE_IMAGE_NAME.equals("")) {
                    ivSignature.setImageBitmap(BitmapFactory.decodeFile(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/Sagar Biotech/" + ClassGlobal.SIGNATURE_IMAGE_NAME));
                    Log.e("TAG", "this Path: " + getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + ClassGlobal.SIGNATURE_IMAGE_NAME);
                } else
                    ivSignature.setImageResource(R.mipmap.signature);
            } catch (Exception e) {
                e.printStackTrace();
                ivSignature.setImageResource(R.mipmap.signature);
            }
            isOpenDealerDetailsDialog = false;
        }
    }

    /**
     * Rebuilds quantity, amount and weight totals from scratch over productArrayList and shows
     * quantity and amount, each passed through ClassGlobal.round with two places. If any row
     * throws, the exception is caught before grandTotal, finalWeightValue and the labels are
     * assigned, so they keep their earlier values.
     */
    private void setGrandTotal() {
        try {
            grandQty = 0;
            Double total = 0.0, weight = 0.0;
            for (int itr = 0; itr < productArrayList.size(); itr++) {
                TblCartProducts tblCartProducts = productArrayList.get(itr);
                grandQty = grandQty + Integer.valueOf(tblCartProducts.getQuantity());
                total = total + tblCartProducts.getTotalAmount();

                // packing size is "<amount> <unit>"; grams are converted to kilograms
                String[] split = tblCartProducts.getPackingSize().split(" ");
                // A packing size of "500 gm" with quantity 12 adds 500 / 1000 * 12 = 6.0 to the
                // weight; "2 kg" with quantity 3 adds 2 * 3 = 6.0, since any unit other than "gm"
                // is used unconverted. A size without a space has no split[1] and throws.
                if (split[1].equals("gm")) {
                    weight = weight + (Double.parseDouble(split[0]) / 1000) * tblCartProducts.getQuantity();
                } else {
                    weight = weight + Double.parseDouble(split[0]) * tblCartProducts.getQuantity();
                }

            }
            finalWeightValue = weight;
            grandTotal = total;
            tvGrandQty.setText(String.valueOf(ClassGlobal.round(grandQty, 2)));
            tvGrandTotal.setText(String.valueOf(ClassGlobal.round(total, 2)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancellable progress dialog, builds the form fields and the optional dealer
     * photo, and posts them asynchronously. Every outcome dismisses the progress dialog, including
     * an exception while building the request.
     */
    private void placeOrder() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(R.string.app_name);
        progressDialog.setMessage("Wait while loading..!!");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The dealer photo path lives on the activity's static observationAttachmentPath, filled
        // by the camera flow; a null or empty path adds no new image part.
        attachmentPathDealer = ActHome.observationAttachmentPath.getDealerImage();
        if (attachmentPathDealer != null && !attachmentPathDealer.isEmpty())
            dealerImage = ClassGlobal.getMultipartBodyFromImgPath(attachmentPathDealer, "dealerImage");

        try {

            Gson gson = new Gson();
            // Serializes every cart row with all its fields into one JSON array, sent as the
            // productJsonString text field alongside the other form values.
            JsonArray jsonArray = gson.toJsonTree(productArrayList, new TypeToken<List<TblCartProducts>>() {
            }.getType()).getAsJsonArray();

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("empId", strEmpId);
            hashMap.put("totalQuantity", String.valueOf(grandQty));
            hashMap.put("grandTotal", String.valueOf(grandTotal));
            hashMap.put("orderType", strOrderType);
            hashMap.put("orderTypeId", strOrderTypeId);
            hashMap.put("activityId", "14");
            hashMap.put("productJsonString", jsonArray.toString());
            // The remark is read from the dealer dialog that init built, so placeOrder depends on
            // init having run.
            hashMap.put("remark", etRemark.getText().toString().trim());
            // Only the signature file name is sent; it is empty when no signature was drawn.
            hashMap.put("digitalSignature", ClassGlobal.SIGNATURE_IMAGE_NAME);

            Call<BaseRetroResponse<String>> call = MyRetrofit.getRetrofitAPI().placeOrder(hashMap, dealerImage);
            call.enqueue(new Callback<BaseRetroResponse<String>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {
                    progressDialog.dismiss();

                    try {
                        // Success requires a body whose status is true. On success the dealer
                        // selection flag, the signature name and the dealer image path are reset
                        // and the cart table is emptied, so the next order starts blank; ActHome
                        // is started to leave this screen. A null body goes to the else branch,
                        // where calling getMessage on it throws and the catch shows the generic
                        // error.
                        if (response.body() != null && response.body().getStatus()) {
                            ClassGlobal.ISDealerSelected = false;
                            Intent intent = new Intent(getActivity(), ActHome.class);
                            startActivity(intent);
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            ClassGlobal.SIGNATURE_IMAGE_NAME = "";
                            ActHome.observationAttachmentPath.setDealerImage("");
                            clearCartProducts();
                        } else {
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                    progressDialog.dismiss();
                    // Network failure shows the generic error only while the fragment is still
                    // attached to an activity.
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
     * Deletes every row of the cart table, not just the rows shown; failures are logged only.
     */
    private void clearCartProducts() {
        try {
            tblCartProductsDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds one cart row's views; trEditQuantity contains the typed case-quantity field.
     */
    private class RecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView tvProductName, tvRatePerProduct, tvQty, tvUnitCase, tvTotalQty, tvProductTotalAmount;
        ImageView imgMinus, imgAdd, imgDelete;
        TableRow trEditQuantity;
        EditText etQuantity;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            imgDelete = (ImageView) itemView.findViewById(R.id.imgDelete);
            tvProductName = (TextView) itemView.findViewById(R.id.tvProductName);
            tvRatePerProduct = (TextView) itemView.findViewById(R.id.tvRatePerProduct);
            imgMinus = (ImageView) itemView.findViewById(R.id.imgMinus);
            tvQty = (TextView) itemView.findViewById(R.id.tvQty);
            imgAdd = (ImageView) itemView.findViewById(R.id.imgAdd);
            tvProductTotalAmount = (TextView) itemView.findViewById(R.id.tvProductTotalAmount);
            tvUnitCase = (TextView) itemView.findViewById(R.id.tvUnitCase);
            tvTotalQty = (TextView) itemView.findViewById(R.id.tvTotalQty);
            trEditQuantity = (TableRow) itemView.findViewById(R.id.trEditQuantity);
            etQuantity = (EditText) itemView.findViewById(R.id.etQuantity);

        }
    }

    /**
     * Binds each cart row and owns all per-row editing. Every handler edits the row object in
     * productArrayList, updates its own labels, saves through the DAO and calls setGrandTotal, so
     * rows and totals stay in step without a full reload except after deletes.
     */
    private class ProductRecyclerAdapter extends RecyclerView.Adapter<FragmentPlaceOrderSagarBio.RecyclerViewHolder> {
        @Override
        public FragmentPlaceOrderSagarBio.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewGroup layout = (ViewGroup) (LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cart, parent, false));
            return new FragmentPlaceOrderSagarBio.RecyclerViewHolder(layout);
        }

        @Override
        public void onBindViewHolder(final FragmentPlaceOrderSagarBio.RecyclerViewHolder holder, final int position) {

            final TblCartProducts product = productArrayList.get(position);

            // Case quantity is the number of cases; quantity is units, that is cases times units
            // per case; amount is mrp times units.
            holder.tvProductName.setText(String.format("%s (%s)", product.getProductName(), product.getPackingSize()));
            holder.tvRatePerProduct.setText(String.format(" Rs. %s", product.getMrp()));
            holder.tvProductTotalAmount.setText(String.format("%s", ClassGlobal.round(product.getTotalAmount(), 2)));
            holder.tvQty.setText(String.valueOf(product.getCaseQuantity()));
            holder.tvUnitCase.setText("" + product.getUnitsPerCase());
            holder.tvTotalQty.setText(String.valueOf(product.getQuantity()));
            holder.trEditQuantity.setVisibility(View.VISIBLE);
            holder.etQuantity.setText(String.valueOf(product.getCaseQuantity()));

            holder.imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // With mrp 15, 10 units per case and 2 cases, one tap gives 3 cases, 30 units
                    // and 15 * 3 * 10 = 450.
                    int updatedCaseQty = product.getCaseQuantity() + 1;
                    float updatedTotal = product.getMrp() * updatedCaseQty * product.getUnitsPerCase();
                    float updatedQty = product.getUnitsPerCase() * updatedCaseQty;

                    product.setCaseQuantity(updatedCaseQty);
                    product.setTotalAmount(updatedTotal);
                    product.setQuantity((int) updatedQty);

                    holder.tvQty.setText(String.valueOf(updatedCaseQty));
                    holder.tvUnitCase.setText("" + product.getUnitsPerCase());
                    holder.tvProductTotalAmount.setText(String.format("%s", ClassGlobal.round(product.getTotalAmount(), 2)));

                    holder.tvTotalQty.setText(String.valueOf(product.getQuantity()));

                    try {
                        product.setCaseQuantity(updatedCaseQty);
                        product.setTotalAmount(updatedTotal);
                        product.setQuantity((int) updatedQty);

                        tblCartProductsDao.update(product);
                        setGrandTotal();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.imgMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Units are reduced by one case's worth from the stored quantity. When the
                    // case count reaches zero or below, the row is deleted and the cart reloaded,
                    // which closes the screen if it was the last row; otherwise the row is saved
                    // and totals recomputed.
                    int caseQty = product.getCaseQuantity();
                    int qty = product.getQuantity();

                    int updatedCaseQty = caseQty - 1;
                    int updatedQty = qty - product.getUnitsPerCase();
                    float updatedTotal = product.getMrp() * updatedCaseQty * product.getUnitsPerCase();
                    product.setCaseQuantity(updatedCaseQty);
                    product.setTotalAmount(updatedTotal);
                    product.setQuantity(updatedQty);

                    holder.tvQty.setText(String.valueOf(product.getCaseQuantity()));
                    holder.tvProductTotalAmount.setText(String.format("%s", ClassGlobal.round(product.getTotalAmount(), 2)));
                    holder.tvTotalQty.setText("" + product.getQuantity());

                    if (updatedCaseQty <= 0) {
                        try {
                            tblCartProductsDao.deleteByKey(product.getProductDetailsId());
                            getProductsInCart();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            product.setQuantity(updatedQty);
                            product.setCaseQuantity(updatedCaseQty);
                            product.setTotalAmount(updatedTotal);
                            tblCartProductsDao.update(product);
                            setGrandTotal();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes only after the user confirms; the reload afterwards refreshes the
                    // list and totals, and pops the screen if the cart is now empty.
                    new android.app.AlertDialog.Builder(getActivity())
                            .setMessage("Are you sure you want to delete?")
                            .setCancelable(false)
                            .setPositiveButton("Yes",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            try {
                                                tblCartProductsDao.deleteByKey(product.getProductDetailsId());
                                                getProductsInCart();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    })
                            .setNegativeButton("No",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    }).show();
                }
            });

            // Typed case quantities are applied 500 ms after the last change.
            final long DELAY = 500;
            holder.etQuantity.addTextChangedListener(new TextWatcher() {
                // Each watcher keeps its own Timer; cancelling and recreating it on every change
                // means only the task from the last keystroke runs.
                Timer timer = new Timer();

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An emptied field hides the soft keyboard.
                    if (s.length() <= 0) {
                        ClassGlobal.hideKeyboard(getActivity());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // debounce: apply the typed quantity only after input pauses
                        timer.cancel();
                        timer = new Timer();
                        timer.schedule(
                                new TimerTask() {
                                    @Override
                                    public void run() {

                                        try {
                                            // The TimerTask runs on the Timer's background thread,
                                            // so the row update and view changes are posted to the
                                            // UI thread; if the fragment has detached, the
                                            // exception is caught and nothing is saved.
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Reloads the row by id to use its current units per
                                                    // case and mrp; if the row was deleted meanwhile,
                                                    // the load returns null and nothing happens.
                                                    TblCartProducts tblCartProducts = tblCartProductsDao.load(product.getProductDetailsId());
                                                    if (tblCartProducts != null) {
                                                        int updatedQty = 0;
                                                        float updatedTotalAmount;
                                                        String strQty = "0";
                                                        // Typing 4 with 10 units per case and mrp 15 stores
                                                        // 4 cases, 40 units and 600. An empty field stores
                                                        // zero cases and zero units. Typing 0 clears the
                                                        // field; the cleared text fires this watcher again,
                                                        // and that later pass stores the zero row, which the
                                                        // place-order check then rejects.
                                                        if (!holder.etQuantity.getText().toString().trim().equalsIgnoreCase("0")) {
                                                            if (!holder.etQuantity.getText().toString().trim().isEmpty()) {
                                                                strQty = holder.etQuantity.getText().toString().trim();
                                                                updatedQty = Integer.parseInt(strQty) * tblCartProducts.getUnitsPerCase();
                                                                updatedTotalAmount = tblCartProducts.getMrp() * updatedQty;
                                                            } else {
                                                                strQty = "0";
                                                                updatedQty = Integer.parseInt(strQty) * tblCartProducts.getUnitsPerCase();
                                                                updatedTotalAmount = tblCartProducts.getMrp() * updatedQty;
                                                            }
                                                        } else {
                                                            holder.etQuantity.setText("");
                                                            strQty = "";
                                                            updatedTotalAmount = (float) 0;
                                                        }


                                                        try {
                                                            product.setTotalAmount(updatedTotalAmount);
                                                            product.setQuantity(updatedQty);
                                                            product.setCaseQuantity(Integer.parseInt(strQty));

                                                            holder.tvTotalQty.setText(String.valueOf(product.getQuantity()));
                                                            holder.tvProductTotalAmount.setText(String.format("%s", ClassGlobal.round(product.getTotalAmount(), 2)));

                                                            tblCartProductsDao.update(product);
                                                            setGrandTotal();
                                                        } catch (NumberFormatException nfe) {
                                                            nfe.printStackTrace();
                                                        }
                                                    }
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                },
                                DELAY
                        );

                        // Marks the field with an error at once for an empty or zero entry,
                        // independently of the delayed save.
                        String strQty = holder.etQuantity.getText().toString().trim();
                        if (strQty.isEmpty() || Integer.parseInt(strQty)==0) {
                            holder.etQuantity.setError(getString(R.string.msg_qty_cant_be_zero));
                        }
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
        // Calls the shared ClassGlobal resume hook before the framework's own onResume.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        // Calls the shared ClassGlobal pause hook before the framework's own onPause.
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
