/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. A Retrofit instance built
 * elsewhere generates the implementation, and each method returns a Call that the caller runs with
 * execute() or enqueue(). Every endpoint is a POST whose path is resolved against that instance's
 * base URL. Queries and plain submissions send a form-encoded field map, while uploads send
 * multipart bodies that mix text parts with file parts. Most replies are read into a
 * BaseRetroResponse envelope typed by the payload model; two use GlobalRetroResponse and one reads
 * a bare String.
 */
package com.obritro.utils;

import com.obritro.making.fragment.in_out_fragment.ModelDailyTrans2;
import com.obritro.model.Bank;
import com.obritro.model.BankAccountDetails;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.Category;
import com.obritro.model.CollectionList;
import com.obritro.model.CollectionWiseTargetAchievement;
import com.obritro.model.Crop;
import com.obritro.model.CropSchedule;
import com.obritro.model.DealerName;
import com.obritro.model.DealerNameList;
import com.obritro.model.DealerwiseOutstanding;
import com.obritro.model.DispatchRequest;
import com.obritro.model.District;
import com.obritro.model.DriverDetails;
import com.obritro.model.Employee;
import com.obritro.model.EmployeeDetails;
import com.obritro.model.EmployeeReport;
import com.obritro.model.Expense;
import com.obritro.model.ExpenseParameters;
import com.obritro.model.Expenses;
import com.obritro.model.FarmerDetails;
import com.obritro.model.GlobalRetroResponse;
import com.obritro.model.Leave;
import com.obritro.model.LocationRout;
import com.obritro.model.ModelCategory;
import com.obritro.model.ModelCrop;
import com.obritro.model.ModelFarmer;
import com.obritro.model.ModelReportingPerson;
import com.obritro.model.ModelSchemeTypes;
import com.obritro.model.ModelSchemes;
import com.obritro.model.ModelSpinnerRemark;
import com.obritro.model.OrderList;
import com.obritro.model.OrderWiseDispatch;
import com.obritro.model.OutletDetails;
import com.obritro.model.PdfLink;
import com.obritro.model.Product;
import com.obritro.model.ProductCategory;
import com.obritro.model.ProductLanguage;
import com.obritro.model.ProductMaster;
import com.obritro.model.ProductSpeciality;
import com.obritro.model.SalesReturn;
import com.obritro.model.SchemeTypes;
import com.obritro.model.State;
import com.obritro.model.Taluka;
import com.obritro.model.TargetAchievement;
import com.obritro.model.Testimonial;
import com.obritro.model.Vehicle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Several paths are bound to more than one method, so the same server reply can be read into
 * different model types. A Call instance can run only once, so a retry needs call.clone().
 */
public interface RetrofitAPI {

    /**
     * Form-encoded: Retrofit URL-encodes each map key and value and sends it as a field. A null
     * key or null value in the map makes it throw IllegalArgumentException before any request is
     * sent.
     */
    @FormUrlEncoded
    @POST("addExistingDealerLocation")
    Call<BaseRetroResponse> addExistingDealerLocation(@FieldMap Map<String, String> params);

    /**
     * Keys are sent verbatim as field names, so callers must build the map with the exact names
     * the endpoint expects.
     */
    @FormUrlEncoded
    @POST("addGpsInfo")
    Call<BaseRetroResponse> addGpsInfo(@FieldMap Map<String, String> params);

    /**
     * Text values come as prebuilt RequestBody objects, so Retrofit sends them without running a
     * converter and each keeps the media type the caller gave it. The file part takes no name here
     * because a MultipartBody.Part already carries its own form-data name.
     */
    @Multipart
    @POST("add_in_out_details")
    Call<BaseRetroResponse<String>> addInoutDetails(@PartMap Map<String, RequestBody> partMap,
                                                    @Part MultipartBody.Part file);

    /**
     * Leave request sent as form fields; getLeaveDetails reads leave records back as an ArrayList
     * of Leave.
     */
    @FormUrlEncoded
    @POST("addLeaveDetails")
    Call<BaseRetroResponse> addLeaveDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("addLocation")
    Call<BaseRetroResponse> addLocation(@FieldMap Map<String, String> params);

    /**
     * Unlike a RequestBody map, each String value here goes through the registered converter and
     * becomes a part named by its map key, and a null value throws. A null file part is skipped by
     * Retrofit, so the remark can go without a file.
     */
    @Multipart
    @POST("add_remark_farmer")
    Call<BaseRetroResponse<String>> addRemarkFarmer(@PartMap Map<String, String> partMap,
                                                    @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("addShopInOut")
    Call<BaseRetroResponse> addShopInOut(@FieldMap Map<String, String> params);

    /**
     * The payload is typed as String, so a successful reply's data is read as plain text inside
     * the envelope.
     */
    @FormUrlEncoded
    @POST("addStock")
    Call<BaseRetroResponse<String>> addStock(@FieldMap Map<String, String> params);

    /**
     * Retrofit adds every element of the list as its own part, in list order, so one submission
     * can carry any number of files.
     */
    @Multipart
    @POST("add_expense_details")
    Call<BaseRetroResponse<String>> add_expense_details(@PartMap Map<String, RequestBody> partMap,
                                                        @Part ArrayList<MultipartBody.Part> files);

    /**
     * Three fixed file slots, sent in parameter order after the text parts. Passing null for a
     * slot leaves that part out of the body.
     */
    @Multipart
    @POST("add_farmer_details")
    Call<BaseRetroResponse<String>> add_farmer_details(@PartMap Map<String, String> partMap,
                                                       @Part MultipartBody.Part file1,
                                                       @Part MultipartBody.Part file2,
                                                       @Part MultipartBody.Part file3);

    @FormUrlEncoded
    @POST("getAccountDetails")
    Call<BaseRetroResponse<ArrayList<BankAccountDetails>>> getAccountDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getBankDetails")
    Call<BaseRetroResponse<ArrayList<Bank>>> getBankDetails(@FieldMap Map<String, String> params);

    /**
     * getProductsForOrder also returns ProductCategory items, but it posts to the getProducts path
     * instead of this one.
     */
    @FormUrlEncoded
    @POST("getCategoriesForOrder")
    Call<BaseRetroResponse<ArrayList<ProductCategory>>> getCategoriesForOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCollectionList")
    Call<BaseRetroResponse<ArrayList<CollectionList>>> getCollectionList(@FieldMap Map<String, String> params);

    /**
     * Returns a single CollectionWiseTargetAchievement object, not a list.
     */
    @FormUrlEncoded
    @POST("getCollectionWiseTarget")
    Call<BaseRetroResponse<CollectionWiseTargetAchievement>> getCollectionWiseTarget(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCrops")
    Call<BaseRetroResponse<List<Crop>>> getCrops(@FieldMap Map<String, String> params);

    @POST("getCropsAndVariety")
    Call<BaseRetroResponse<List<ModelCrop>>> getCropsAndVariety();

    /**
     * Same path, but it sends form fields and declares an ArrayList payload.
     */
    @FormUrlEncoded
    @POST("getCropsAndVariety")
    Call<BaseRetroResponse<ArrayList<ModelCrop>>> getCropsAndVariety(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getCropsSchedule")
    Call<BaseRetroResponse<ArrayList<CropSchedule>>> getCropsSchedule(@FieldMap Map<String, String> params);

    /**
     * Three methods post to getTalukaWiseOutletForOrder: this one, getDealerNameList and
     * getTalukaWiseOutletForOrder. The converter maps the same reply onto DealerName or
     * DealerNameList, depending on which method is called.
     */
    @FormUrlEncoded
    @POST("getTalukaWiseOutletForOrder")
    Call<BaseRetroResponse<List<DealerName>>> getDealer(@FieldMap Map<String, String> params);

    /**
     * Same path as getDealer, with DealerNameList items in an ArrayList.
     */
    @FormUrlEncoded
    @POST("getTalukaWiseOutletForOrder")
    Call<BaseRetroResponse<ArrayList<DealerNameList>>> getDealerNameList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getDealerwiseOutstanding")
    Call<BaseRetroResponse<ArrayList<DealerwiseOutstanding>>> getDealerwiseOutstanding(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getDispatchDetails")
    Call<BaseRetroResponse<ArrayList<OrderWiseDispatch>>> getDispatchDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getDispatchRequestDetails")
    Call<BaseRetroResponse<ArrayList<DispatchRequest>>> getDispatchRequestDetails(@FieldMap Map<String, String> params);

    /**
     * With no parameters this posts an empty body. The other parameterless methods below,
     * getEmployeeList, getFarmerTestimonial, getOrderProduct and getRemarkList, do the same.
     */
    @POST("getDriverDetails")
    Call<BaseRetroResponse<ArrayList<DriverDetails>>> getDriverDetails();

    /**
     * Payload is a single TargetAchievement, not a list.
     */
    @FormUrlEncoded
    @POST("getEmployeeAchievement")
    Call<BaseRetroResponse<TargetAchievement>> getEmployeeAchievement(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getEmployeeActivityDetails")
    Call<BaseRetroResponse<ArrayList<EmployeeReport>>> getEmployeeActivityDetails(@FieldMap Map<String, String> params);

    @POST("getEmployeeList")
    Call<BaseRetroResponse<ArrayList<Employee>>> getEmployeeList();

    @FormUrlEncoded
    @POST("getEmployeeListForSelfie")
    Call<BaseRetroResponse<List<EmployeeDetails>>> getEmployeeListForSelfie(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getExpenseParameters")
    Call<BaseRetroResponse<ArrayList<ExpenseParameters>>> getExpenseParameters(@FieldMap Map<String, String> params);

    /**
     * Reads a GlobalRetroResponse instead of BaseRetroResponse, so its callback unwraps a
     * different envelope type; getFarmerList does the same.
     */
    @FormUrlEncoded
    @POST("getExpenses")
    Call<GlobalRetroResponse<Expenses>> getExpenses(@FieldMap Map<String, String> params);

    /**
     * The getFarmerDetails path backs three methods: this one with the GlobalRetroResponse
     * envelope, getFarmers with ModelFarmer items and getFramerList with FarmerDetails items. The
     * reply must fit whichever shape the caller chose.
     */
    @FormUrlEncoded
    @POST("getFarmerDetails")
    Call<GlobalRetroResponse<FarmerDetails>> getFarmerList(@FieldMap Map<String, String> params);

    @POST("getFarmerTestimonial")
    Call<BaseRetroResponse<ArrayList<Testimonial>>> getFarmerTestimonial();

    @FormUrlEncoded
    @POST("getFarmerDetails")
    Call<BaseRetroResponse<ArrayList<ModelFarmer>>> getFarmers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getFarmerDetails")
    Call<BaseRetroResponse<List<FarmerDetails>>> getFramerList(@FieldMap Map<String, String> params);

    /**
     * The payload model comes from the in_out_fragment package, not com.obritro.model.
     */
    @FormUrlEncoded
    @POST("getLastTransactionInOutStatus")
    Call<BaseRetroResponse<ModelDailyTrans2>> getLastTransactionForStatus(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getLeaveDetails")
    Call<BaseRetroResponse<ArrayList<Leave>>> getLeaveDetails(@FieldMap Map<String, String> params);

    /**
     * The monthly expense limit and the monthly fuel limit both come back as one Expense object.
     */
    @FormUrlEncoded
    @POST("getMonthlyExpenseLimit")
    Call<BaseRetroResponse<Expense>> getMonthlyExpenseLimit(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getMonthlyFuelLimit")
    Call<BaseRetroResponse<Expense>> getMonthlyFuelLimit(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getNearByOutlets")
    Call<BaseRetroResponse<List<OutletDetails>>> getNearByOutlets(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getOrderList")
    Call<BaseRetroResponse<ArrayList<OrderList>>> getOrderList(@FieldMap Map<String, String> params);

    /**
     * The reply is converted into a PdfLink model inside the envelope, not streamed as a raw file
     * body.
     */
    @FormUrlEncoded
    @POST("getOrderListPdf")
    Call<BaseRetroResponse<PdfLink>> getOrderListPdf(@FieldMap Map<String, String> params);

    /**
     * The method name and path do not match here: this method posts to getProductsForOrder, while
     * the method named getProductsForOrder posts to getProducts.
     */
    @POST("getProductsForOrder")
    Call<BaseRetroResponse<List<ModelCategory>>> getOrderProduct();

    @FormUrlEncoded
    @POST("getProductDetailRates")
    Call<BaseRetroResponse<ArrayList<ProductMaster>>> getProductDetailRates(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getProductDetailsByProductId")
    Call<BaseRetroResponse<ArrayList<ProductLanguage>>> getProductDetailsByProductId(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getProductSpecialityImages")
    Call<BaseRetroResponse<ArrayList<ProductSpeciality>>> getProductSpecialityImages(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getProductStock")
    Call<BaseRetroResponse<ArrayList<Product>>> getProductStock(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getProducts")
    Call<BaseRetroResponse<ArrayList<ProductCategory>>> getProductsForOrder(@FieldMap Map<String, String> params);

    /**
     * Stock products come grouped as Category items, unlike the ProductCategory items used for
     * ordering.
     */
    @FormUrlEncoded
    @POST("getProductsForStock")
    Call<BaseRetroResponse<ArrayList<Category>>> getProductsForStock(@FieldMap Map<String, String> params);

    @POST("getRemarkList")
    Call<BaseRetroResponse<ArrayList<ModelSpinnerRemark>>> getRemarkList();

    /**
     * getReportingEmployeeNames and getReportingEmployees use different paths but read into the
     * same ModelReportingPerson list.
     */
    @FormUrlEncoded
    @POST("getReportingEmployeeNames")
    Call<BaseRetroResponse<ArrayList<ModelReportingPerson>>> getReportingEmployeeNames(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getReportingEmployees")
    Call<BaseRetroResponse<ArrayList<ModelReportingPerson>>> getReportingEmployees(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSalesReturnDetails")
    Call<BaseRetroResponse<ArrayList<SalesReturn>>> getSalesReturnDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSchemes")
    Call<BaseRetroResponse<ArrayList<ModelSchemes>>> getSchemes(@FieldMap Map<String, String> params);

    /**
     * The getSchemeTypes path backs two methods: this one reads ModelSchemeTypes and
     * getTypesScheme reads SchemeTypes.
     */
    @FormUrlEncoded
    @POST("getSchemeTypes")
    Call<BaseRetroResponse<ArrayList<ModelSchemeTypes>>> getSchemesTypes(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getTalukaWiseOutletForOrder")
    Call<BaseRetroResponse<ArrayList<DealerName>>> getTalukaWiseOutletForOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getSchemeTypes")
    Call<BaseRetroResponse<ArrayList<SchemeTypes>>> getTypesScheme(@FieldMap Map<String, String> params);

    /**
     * Returns one LocationRout object for the user rather than a list of points.
     */
    @FormUrlEncoded
    @POST("getUserWiseLocationDetails")
    Call<BaseRetroResponse<LocationRout>> getUserWiseLocationDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getVehicleType")
    Call<BaseRetroResponse<ArrayList<Vehicle>>> getVehicleType(@FieldMap Map<String, String> params);

    /**
     * Paths are sent exactly as written, snake_case included, because Retrofit does not rewrite
     * the relative path.
     */
    @FormUrlEncoded
    @POST("get_district")
    Call<BaseRetroResponse<ArrayList<District>>> get_district(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_state")
    Call<BaseRetroResponse<ArrayList<State>>> get_state(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("get_taluka")
    Call<BaseRetroResponse<ArrayList<Taluka>>> get_taluka(@FieldMap Map<String, String> params);

    /**
     * Two fixed file slots after the String part map; a null slot is left out of the body.
     */
    @Multipart
    @POST("insertCottonInspectionForm")
    Call<BaseRetroResponse<String>> insertCottonInspectionForm(@PartMap Map<String, String> partMap,
                                                               @Part MultipartBody.Part file1,
                                                               @Part MultipartBody.Part file2);

    @Multipart
    @POST("insertFieldCropInspectionForm")
    Call<BaseRetroResponse<String>> insertFieldCropInspectionForm(@PartMap Map<String, String> partMap,
                                                                  @Part MultipartBody.Part file1,
                                                                  @Part MultipartBody.Part file2);

    @Multipart
    @POST("insertFieldVisitForm")
    Call<BaseRetroResponse<String>> insertFieldVisitForm(@PartMap Map<String, String> partMap,
                                                         @Part MultipartBody.Part file1,
                                                         @Part MultipartBody.Part file2,
                                                         @Part MultipartBody.Part file3);

    /**
     * Four fixed file slots, the most of the fixed-slot report forms; parts go out in parameter
     * order, text first.
     */
    @Multipart
    @POST("insertHybridReport")
    Call<BaseRetroResponse<String>> insertHybridReport(@PartMap Map<String, String> partMap,
                                                       @Part MultipartBody.Part file1,
                                                       @Part MultipartBody.Part file2,
                                                       @Part MultipartBody.Part file3,
                                                       @Part MultipartBody.Part file4);

    /**
     * Three optional file slots alongside the pin data; null slots are skipped.
     */
    @Multipart
    @POST("pin_location")
    Call<BaseRetroResponse<String>> pin_location(@PartMap Map<String, String> partMap,
                                                 @Part MultipartBody.Part file1,
                                                 @Part MultipartBody.Part file2,
                                                 @Part MultipartBody.Part file3);

    /**
     * Two overloads of placeOrder post to the same path: this one form-encoded, the next multipart
     * with one file. submitBookingForm also posts to placeOrder as a form.
     */
    @FormUrlEncoded
    @POST("placeOrder")
    Call<BaseRetroResponse<String>> placeOrder(@FieldMap Map<String, String> params);

    /**
     * Multipart variant, chosen by argument types; String map values pass through the converter,
     * and a null file part is omitted.
     */
    @Multipart
    @POST("placeOrder")
    Call<BaseRetroResponse<String>> placeOrder(@PartMap Map<String, String> partMap,
                                               @Part MultipartBody.Part file);

    /**
     * Declared as Call<String> with no envelope, so the whole body is handed to whichever
     * converter can produce a String.
     */
    @FormUrlEncoded
    @POST("sendCommand")
    Call<String> sendCommand(@FieldMap Map<String, String> params);

    /**
     * Reuses the placeOrder path with form fields, so it sends the same kind of request as the
     * first placeOrder overload.
     */
    @FormUrlEncoded
    @POST("placeOrder")
    Call<BaseRetroResponse<String>> submitBookingForm(@FieldMap Map<String, String> params);

    /**
     * The method name differs from its path, addComplaintGrievances.
     */
    @FormUrlEncoded
    @POST("addComplaintGrievances")
    Call<BaseRetroResponse<String>> submitComplaint(@FieldMap Map<String, String> params);

    /**
     * Retrofit expands the array element by element and skips null elements. Parts follow
     * parameter order: text parts, then every array element, then file1 to file3.
     */
    @Multipart
    @POST("submitComplaintForm")
    Call<BaseRetroResponse<String>> submitComplaintForm(@PartMap Map<String, String> partMap,
                                                        @Part MultipartBody.Part[] files,
                                                        @Part MultipartBody.Part file1,
                                                        @Part MultipartBody.Part file2,
                                                        @Part MultipartBody.Part file3);

    @Multipart
    @POST("submitDealerDistributor")
    Call<BaseRetroResponse<String>> submitDealerDistributor(@PartMap Map<String, String> partMap,
                                                            @Part MultipartBody.Part file1,
                                                            @Part MultipartBody.Part file2,
                                                            @Part MultipartBody.Part file3);

    @Multipart
    @POST("submitDemoDistributorDetail")
    Call<BaseRetroResponse<String>> submitDemoDistributorDetail(@PartMap Map<String, String> partMap,
                                                                @Part MultipartBody.Part file1,
                                                                @Part MultipartBody.Part file2);

    /**
     * The array of parts comes before the single file part in the body.
     */
    @Multipart
    @POST("submitDispatchRequest")
    Call<BaseRetroResponse<String>> submitDispatchRequest(@PartMap Map<String, String> partMap,
                                                          @Part MultipartBody.Part[] files,
                                                          @Part MultipartBody.Part file);

    @Multipart
    @POST("submitFarmerCoupon")
    Call<BaseRetroResponse<String>> submitFarmerCoupon(@PartMap Map<String, String> partMap,
                                                       @Part MultipartBody.Part file);

    /**
     * The single file part comes before the array here, the opposite of submitDispatchRequest.
     */
    @Multipart
    @POST("submitFarmerMeetingDetails")
    Call<BaseRetroResponse<String>> submitFarmerMeetingDetails(@PartMap Map<String, String> partMap,
                                                               @Part MultipartBody.Part file,
                                                               @Part MultipartBody.Part[] files);

    /**
     * Six fixed slots plus an array. For example, with all six slots filled and an array of two,
     * the body carries eight file parts after the text parts.
     */
    @Multipart
    @POST("submitFieldDayProgram")
    Call<BaseRetroResponse<String>> submitFieldDayProgram(@PartMap Map<String, String> partMap,
                                                          @Part MultipartBody.Part file1,
                                                          @Part MultipartBody.Part file2,
                                                          @Part MultipartBody.Part file3,
                                                          @Part MultipartBody.Part file4,
                                                          @Part MultipartBody.Part file5,
                                                          @Part MultipartBody.Part file6,
                                                          @Part MultipartBody.Part[] files);

    @Multipart
    @POST("submitJeepCampaining")
    Call<BaseRetroResponse<String>> submitJeepCampaining(@PartMap Map<String, String> partMap,
                                                         @Part MultipartBody.Part file1,
                                                         @Part MultipartBody.Part file2);

    /**
     * Files arrive only through the array. An empty array adds no file parts, leaving just the
     * text parts from the map.
     */
    @Multipart
    @POST("submitPaymentDetails")
    Call<BaseRetroResponse> submitPaymentDetails(@PartMap Map<String, String> partMap,
                                                 @Part MultipartBody.Part[] files);

    /**
     * One file part after the text parts; passing null sends the return request without a file.
     */
    @Multipart
    @POST("submitSalesReturnRequest")
    Call<BaseRetroResponse<String>> submitSalesReturnRequest(@PartMap Map<String, String> partMap,
                                                             @Part MultipartBody.Part file);
}
