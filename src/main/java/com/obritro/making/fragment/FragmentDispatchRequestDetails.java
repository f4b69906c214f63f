/*
 * Shows the cart rows stored in the local greenDAO table as a dispatch request, lets the user
 * change case counts or remove rows, and submits the request with a dealer photo and a digital
 * signature. init wires up the views and loads the cart through getProductsInCart, which also
 * recomputes the totals via setGrandTotal and leaves the screen when the cart is empty. Row edits
 * in the adapter write straight back to the DAO and recompute the totals. Submitting needs, in
 * this order, a non-empty cart, a dealer image path in ActHome.observationAttachmentPath and a
 * signature name in ClassGlobal.SIGNATURE_IMAGE_NAME; it then sends a multipart Retrofit call and
 * clears the cart on success. The signature screen calls back into sendMessageToParent to refresh
 * the signature preview.
 */
package com.obritro.making.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.obritro.greendaodb.TblCartProductsDao;
import com.obritro.making.activity.ActHome;
import com.obritro.model.BaseRetroResponse;
import com.obritro.utils.App;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.FragmentCalback;
import com.obritro.utils.MyRetrofit;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements FragmentCalback so that the FragmentSignature it opens can call sendMessageToParent
 * on this instance when the user returns.
 */
public class FragmentDispatchRequestDetails extends Fragment implements FragmentCalback {
    View rootView = null;
    ClassConnectionDetector cd;
    ActHome actHome;
    TblCartProductsDao tblCartProductsDao;
    /**
     * Cart rows loaded from the DAO by getProductsInCart; the adapter, setGrandTotal, the
     * place-order check and the submit call all read this list, and it stays null until the first
     * load.
     */
    List<TblCartProducts> productArrayList;
    RecyclerView recyclerView;
    TextView tvGrandTotal;
    Button btnPlaceOrder;
    /**
     * Sum of unit quantities (cases times units per case) over all rows, rewritten by
     * setGrandTotal and sent as totalQuantity.
     */
    int grandQty = 0;
    ProductRecyclerAdapter recyclerAdapter = new ProductRecyclerAdapter();
    /**
     * Sum of row total amounts, rewritten by setGrandTotal alongside grandQty and sent as
     * grandTotal.
     */
    Double grandTotal = 0.0;
    /**
     * strOrderTypeId is filled from the "retailerId" argument and sent to the server as
     * orderTypeId.
     */
    String strOrderTypeId, strOrderType, strEmpId, strRetailerName;
    TextView tvDealerName, tvAttachment, tvHeaderText;
    public static ImageView ivFragmentHeader, ivDealerImage;
    public static ArrayList<String> mResults = new ArrayList<>();
    /**
     * Static list of image file paths; each entry becomes one "pictures[]" part at submit time,
     * and the list is shared by every instance of this class.
     */
    public static ArrayList<String> mCropResults = new ArrayList<>();
    String attachmentPathDealer;
    String file_extension1 = "";
    /**
     * Built in submitDispatchRequest only when a dealer image path is set, and passed to the API
     * call as it stands.
     */
    MultipartBody.Part uploadImage1 = null;
    TableRow trAddPhoto;
    String file_extension2 = "";
    String attach_image2;
    String attach_image1;
    public static ImageView img_signature;
    /**
     * Optional listener; getProductsInCart tells it true just before popping this screen when the
     * cart becomes empty.
     */
    FragmentCalback fragmentCalback;

    public void setFragmentCalback(FragmentCalback fragmentCalback) {
        this.fragmentCalback = fragmentCalback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.xml_dispatch_request_details, container, false);
        cd = new ClassConnectionDetector(getActivity());
        init();
        return rootView;
    }

    private void init() {
        // Clears any dealer image path left by an earlier visit, so the place-order check demands
        // a new photo for each time this screen is opened.
        ActHome.observationAttachmentPath.setDealerImage("");
        ivFragmentHeader = rootView.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootView.findViewById(R.id.tvHeaderText);
        tvDealerName = rootView.findViewById(R.id.tvSalesReturnNo);
        trAddPhoto = rootView.findViewById(R.id.trAddPhoto);
        tvAttachment = rootView.findViewById(R.id.tvAttachment);
        tvHeaderText.setText("Dispatch Request");
        ivDealerImage = rootView.findViewById(R.id.ivDealerImage);
        actHome = ((ActHome) getActivity());
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        ivDealerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actHome.checkPermissions(getActivity())) {
                    // Records this screen in the shared global before ActHome opens its camera
                    // selection dialog; the check above means nothing happens without the needed
                    // permissions.
                    ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentDispatchOrderDealerImage";
                    actHome.openCameraSelectionDialog();
                }
            }
        });

        // Mode 0 is Context.MODE_PRIVATE; both the user id and the order type default to an empty
        // string when they are absent.
        SharedPreferences sp = getActivity().getSharedPreferences("obritro", 0);
        strEmpId = sp.getString("user_id", "");
        strOrderType = sp.getString("orderType", "");
        Bundle bundle = getArguments();
        // Without arguments, strOrderTypeId stays null and the dealer name label keeps its layout
        // text.
        if (bundle != null) {
            strOrderTypeId = bundle.getString("retailerId");
            strRetailerName = bundle.getString("retailerName");
            tvDealerName.setText(strRetailerName);
        }
        img_signature = rootView.findViewById(R.id.imgSignature);
        try {
            // This first preview load is replaced by the sendMessageToParent(true) call further
            // down, which reads the signature from the app's external pictures directory instead.
            if (!ClassGlobal.SIGNATURE_IMAGE_NAME.equals("")) {
                Bitmap bitmap = BitmapFactory.decodeFile(Environment.DIRECTORY_PICTURES + "/" + R.string.app_name + "/" + ClassGlobal.SIGNATURE_IMAGE_NAME);
                img_signature.setImageBitmap(bitmap);
            } else {
                img_signature.setImageResource(R.mipmap.signature);
            }
        } catch (Exception e) {
            e.printStackTrace();
            img_signature.setImageResource(R.mipmap.signature);
        }
        // Opens the signature screen on top of this one with a back-stack entry, so pressing back
        // returns here; this fragment registers itself as the callback so the preview can be
        // refreshed.
        img_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentSignature sign = new FragmentSignature();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                sign.setFragmentCalback(FragmentDispatchRequestDetails.this);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.content_frame, sign);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        // Calls the callback method directly so the signature preview is loaded with the same path
        // logic that the signature screen triggers later.
        sendMessageToParent(true);
        // The DAO must be set before getProductsInCart runs below and before any row button is
        // pressed, since both use it.
        tblCartProductsDao = ((App) getActivity().getApplicationContext()).getDaoSession().getTblCartProductsDao();
        recyclerView = rootView.findViewById(R.id.recyclerView);
        tvGrandTotal = rootView.findViewById(R.id.tvGrandTotal);
        btnPlaceOrder = rootView.findViewById(R.id.btnPlaceOrder);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is attached before the list is loaded; getProductsInCart then calls
        // notifyDataSetChanged to show the rows.
        recyclerView.setAdapter(recyclerAdapter);

        // The checks run in a fixed order and the first one that fails shows its toast: empty
        // cart, then missing dealer image, then missing signature; only when all pass does a
        // confirmation dialog appear, and its Yes button starts the upload.
        btnPlaceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productArrayList.size() == 0) {
                    Toast.makeText(getActivity(), "Dispatch should contain at least one product.!", Toast.LENGTH_SHORT).show();
                } else {
                    if (ActHome.observationAttachmentPath.getDealerImage() != null && !ActHome.observationAttachmentPath.getDealerImage().isEmpty()) {
                        if (ClassGlobal.SIGNATURE_IMAGE_NAME.equals("")) {
                            Toast.makeText(getActivity(), "Please add digital signature..!", Toast.LENGTH_SHORT).show();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle("Dispatch Request");
                            builder.setCancelable(false);
                            builder.setMessage("Are you sure you want to Submit This Dispatch Request ?");
                            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    submitDispatchRequest();
                                }
                            });
                            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please add dealer image.!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Loads the rows and totals; if the cart is already empty this pops the screen straight
        // away.
        getProductsInCart();
        img_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentSignature sign = new FragmentSignature();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                sign.setFragmentCalback(FragmentDispatchRequestDetails.this);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.content_frame, sign);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
    }

    /**
     * Reloads every row, so edits made through the adapter and deletions are both reflected; any
     * exception is only logged, leaving the previous list in place.
     */
    private void getProductsInCart() {
        try {
            productArrayList = tblCartProductsDao.loadAll();
            setGrandTotal();
            recyclerAdapter.notifyDataSetChanged();
            // An empty cart means nothing can be dispatched, so the listener is told and the
            // screen is removed from the back stack.
            if (productArrayList.size() <= 0) {
                if (fragmentCalback != null) {
                    fragmentCalback.sendMessageToParent(true);
                }
                getActivity().getSupportFragmentManager().popBackStack();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void sendMessageToParent(boolean isBackKeyPressed) {
        if (isBackKeyPressed) {
            try {
                if (!ClassGlobal.SIGNATURE_IMAGE_NAME.equals("")) {
                    Bitmap bitmap = BitmapFactory.decodeFile(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/Sagar Biotech" + "/" + ClassGlobal.SIGNATURE_IMAGE_NAME);
                    img_signature.setImageBitmap(bitmap);
                    Log.e("TAG", "this Path: " + getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + ClassGlobal.SIGNATURE_IMAGE_NAME);
                } else {
                    img_signature.setImageResource(R.mipmap.signature);
                }
            } catch (Exception e) {
                e.printStackTrace();
                img_signature.setImageResource(R.mipmap.signature);
            }
        }
    }

    /**
     * Walks every row once; for example, rows with quantity 12 and amount 600.0 plus quantity 24
     * and amount 1200.0 give grandQty 36 and grandTotal 1800.0.
     */
    private void setGrandTotal() {
        try {
            grandQty = 0;
            double total = 0.0f;
            for (int i = 0; i < productArrayList.size(); i++) {
                TblCartProducts tblCartProducts = productArrayList.get(i);
                total = total + tblCartProducts.getTotalAmount();
                grandQty = grandQty + tblCartProducts.getQuantity();
            }
            grandTotal = total;
            // The label shows the total unit quantity, not the money total, which is kept only in
            // grandTotal.
            tvGrandTotal.setText(String.valueOf(grandQty));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable progress dialog, builds the file parts and form fields, and enqueues
     * the request; every response, failure and exception path dismisses the dialog.
     */
    private void submitDispatchRequest() {
        final ProgressDialog pD = new ProgressDialog(getActivity());
        pD.setTitle(R.string.app_name);
        pD.setMessage("Wait while loading..!!");
        pD.setCancelable(false);
        pD.show();
        attachmentPathDealer = ActHome.observationAttachmentPath.getDealerImage();
        if (attachmentPathDealer != null && !attachmentPathDealer.isEmpty()) {
            // The upload name combines a ddMMyyyy date, Unix seconds and the source extension,
            // giving DispatchRequestDetails_Dealer, then the date, an underscore, the seconds and
            // then for example .jpg.
            String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            Date date = Calendar.getInstance().getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy");
            String dateString = dateFormat.format(date);
            File file1 = new File(attachmentPathDealer);
            // The extension keeps its leading dot; this needs a dot in the path, because
            // lastIndexOf returns -1 otherwise and substring then throws.
            file_extension1 = attachmentPathDealer.substring(attachmentPathDealer.lastIndexOf("."));
            attach_image1 = "DispatchRequestDetails_Dealer" + dateString + "_" + timeStamp + file_extension1;
            uploadImage1 = MultipartBody.Part.createFormData("uploadImage1", attach_image1, RequestBody.create(MediaType.parse("image*//*"), file1));
        }
        // One part per path in mCropResults, all under the field name "pictures[]"; an empty list
        // gives a zero-length array.
        MultipartBody.Part[] fileParts = new MultipartBody.Part[mCropResults.size()];
        for (int index = 0; index < mCropResults.size(); index++) {
            File file = new File(mCropResults.get(index));
            fileParts[index] = MultipartBody.Part.createFormData("pictures[]", file.getName(), RequestBody.create(MediaType.parse("image*//*"), file));
        }
        try {
            // Serializes the whole cart list, with the current quantities and amounts, into a JSON
            // array sent as the productJsonString field.
            JsonArray jsonArray = new Gson().toJsonTree(productArrayList,
                    new TypeToken<List<TblCartProducts>>() {
                    }.getType()).getAsJsonArray();
            HashMap<String, String> params = new HashMap<>();
            params.put("empId", strEmpId);
            params.put("totalQuantity", String.valueOf(grandQty));
            params.put("grandTotal", String.valueOf(grandTotal));
            params.put("orderType", strOrderType);
            params.put("activityId", "21");
            // The bundle's retailer id travels under this key.
            params.put("orderTypeId", strOrderTypeId);
            params.put("productJsonString", jsonArray.toString());
            // Sends only the stored signature file name as a text field; no signature image part
            // is attached here.
            params.put("digitalSignature", ClassGlobal.SIGNATURE_IMAGE_NAME);
            MyRetrofit.getRetrofitAPI().submitDispatchRequest(params, fileParts, uploadImage1).enqueue(new Callback<BaseRetroResponse<String>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {
                    pD.dismiss();
                    try {
                        // Success needs a non-null body, a true status and a result equal to
                        // "success"; anything else shows the server message, and any exception
                        // falls back to the generic error toast.
                        if (response.body() != null && response.body().getStatus() && response.body().getResult().equals("success")) {
                            // The cart is cleared and the signature and dispatch-open globals are
                            // reset only on success, so a failed attempt keeps everything for a
                            // retry.
                            clearCartProducts();
                            Intent intent = new Intent(getActivity(), ActHome.class);
                            startActivity(intent);
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            ClassGlobal.SIGNATURE_IMAGE_NAME = "";
                            ClassGlobal.IS_DISPATCH_DETAILS_OPEN = false;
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
                    pD.dismiss();
                    // The fragment may be detached by the time the call fails, so the toast is
                    // shown only while an activity is still attached.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            pD.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes every cart row in one call; errors are only logged.
     */
    private void clearCartProducts() {
        try {
            tblCartProductsDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // The shared ClassGlobal resume and pause hooks run before the framework's own lifecycle
        // calls.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }

    /**
     * Caches the views of one list_item_cart row so binding does not repeat the lookups.
     */
    private class RecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tvProductName, tvRatePerProduct, tvQty, tvProductTotalAmount, tvUnitCase, tvTotalQty;
        ImageView imgMinus, imgAdd, imgDelete;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            imgDelete = itemView.findViewById(R.id.imgDelete);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvRatePerProduct = itemView.findViewById(R.id.tvRatePerProduct);
            imgMinus = itemView.findViewById(R.id.imgMinus);
            tvQty = itemView.findViewById(R.id.tvQty);
            imgAdd = itemView.findViewById(R.id.imgAdd);
            tvProductTotalAmount = itemView.findViewById(R.id.tvProductTotalAmount);
            tvUnitCase = itemView.findViewById(R.id.tvUnitCase);
            tvTotalQty = itemView.findViewById(R.id.tvTotalQty);
        }
    }

    private class ProductRecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cart, parent, false);
            return new RecyclerViewHolder(listItem);
        }

        @SuppressLint({"SetTextI18n", "RestrictedApi"})
        @Override
        public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
            TblCartProducts tblCartProducts = productArrayList.get(position);
            holder.tvProductName.setText(String.format("%s (%s)", tblCartProducts.getProductName(), tblCartProducts.getPackingSize()));
            holder.tvRatePerProduct.setText(String.format(" Rs. %s", tblCartProducts.getMrp()));
            holder.tvProductTotalAmount.setText(String.format("%s", ClassGlobal.round(tblCartProducts.getTotalAmount(), 2)));
            holder.tvQty.setText(String.valueOf(tblCartProducts.getCaseQuantity()));
            holder.tvUnitCase.setText("" + tblCartProducts.getUnitsPerCase());
            holder.tvTotalQty.setText(String.valueOf(tblCartProducts.getQuantity()));

            holder.imgAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds one case and recomputes from the rate: with rate 50, 12 units per case
                    // and 2 cases, the new count is 3, quantity 36 and amount 50 × 3 × 12 = 1800,
                    // computed as float.
                    Integer qty = tblCartProducts.getCaseQuantity();
                    qty += 1;

                    float totalAmount = tblCartProducts.getMrp() * qty * tblCartProducts.getUnitsPerCase();
                    int quantity = tblCartProducts.getUnitsPerCase() * qty;

                    tblCartProducts.setCaseQuantity(qty);
                    tblCartProducts.setTotalAmount(totalAmount);
                    tblCartProducts.setQuantity(quantity);

                    holder.tvQty.setText(String.valueOf(qty));
                    holder.tvUnitCase.setText("" + tblCartProducts.getUnitsPerCase());
                    holder.tvProductTotalAmount.setText(String.format("%s", ClassGlobal.round(tblCartProducts.getTotalAmount(), 2)));
                    holder.tvTotalQty.setText(String.valueOf(tblCartProducts.getQuantity()));
                    try {
                        tblCartProducts.setCaseQuantity(qty);
                        tblCartProducts.setTotalAmount(totalAmount);
                        tblCartProducts.setQuantity(quantity);
                        // Persisting the row and then recomputing totals keeps the quantity label
                        // and grandTotal in line with the DAO.
                        tblCartProductsDao.update(tblCartProducts);
                        setGrandTotal();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.imgMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes one case; the unit quantity is reduced by units per case instead of
                    // being recomputed, while the amount is recomputed from the rate and the new
                    // case count.
                    Integer qty = tblCartProducts.getCaseQuantity();
                    Integer quantity = tblCartProducts.getQuantity();
                    qty -= 1;
                    quantity -= tblCartProducts.getUnitsPerCase();
                    float totalAmount = tblCartProducts.getMrp() * qty * tblCartProducts.getUnitsPerCase();
                    tblCartProducts.setCaseQuantity(qty);
                    tblCartProducts.setTotalAmount(totalAmount);
                    tblCartProducts.setQuantity(quantity);
                    holder.tvQty.setText(String.valueOf(tblCartProducts.getCaseQuantity()));
                    holder.tvProductTotalAmount.setText(String.format("%s", ClassGlobal.round(tblCartProducts.getTotalAmount(), 2)));
                    holder.tvTotalQty.setText(String.valueOf(tblCartProducts.getQuantity()));
                    // At zero cases the row is deleted by its product details id and the whole
                    // list reloaded, which also leaves the screen if that was the last row;
                    // otherwise the changed row is saved and the totals recomputed.
                    if (qty == 0) {
                        try {
                            tblCartProductsDao.deleteByKey(tblCartProducts.getProductDetailsId());
                            getProductsInCart();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            tblCartProducts.setQuantity(quantity);
                            tblCartProducts.setCaseQuantity(qty);
                            tblCartProducts.setTotalAmount(totalAmount);
                            tblCartProductsDao.update(tblCartProducts);
                            setGrandTotal();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // Deletion asks for confirmation first; Yes removes the row by key and reloads through
            // getProductsInCart, and No simply closes the dialog.
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
                    adb.setMessage("Are you sure you want to delete?").setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    try {
                                        tblCartProductsDao.deleteByKey(tblCartProducts.getProductDetailsId());
                                        getProductsInCart();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    }).show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return productArrayList != null ? productArrayList.size() : 2;
        }
    }
}
