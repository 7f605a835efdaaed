/*
 * Declares the server endpoints as Retrofit calls. Each path is appended to the base URL set in
 * MyRetofit, and callers run the returned Call themselves. All but two are form-encoded POSTs
 * whose fields come from a map the caller builds. Replies are parsed into BaseRetroResponse or
 * GlobalRetroResponse, with the payload type as the parameter.
 */
package com.calrenix.utils;

import com.calrenix.model.Bank;
import com.calrenix.model.BaseRetroResponse;
import com.calrenix.model.Category;
import com.calrenix.model.DealerName;
import com.calrenix.model.DispatchList;
import com.calrenix.model.ExpenseDate;
import com.calrenix.model.ExpenseParameters;
import com.calrenix.model.Expenses;
import com.calrenix.model.FarmerDetails;
import com.calrenix.model.GlobalRetroResponse;
import com.calrenix.model.ModelDailyTrans2;
import com.calrenix.model.ModelExpenseDa;
import com.calrenix.model.Order;
import com.calrenix.model.Product;
import com.calrenix.model.ProductCategory;
import com.calrenix.model.ProductDetails;
import com.calrenix.model.ProductMaster;
import com.calrenix.model.TargetAchievement;
import com.calrenix.model.Vehicle;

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

public interface RetrofitAPI {

    /**
     * This and getExpenses are the only replies parsed into GlobalRetroResponse rather than
     * BaseRetroResponse.
     */
    @FormUrlEncoded
    @POST("getFarmerDetails")
    Call<GlobalRetroResponse<FarmerDetails>> getFramerList(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("getProductStock")
    Call<BaseRetroResponse<ArrayList<Product>>> getProductStock(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getExpenses")
    Call<GlobalRetroResponse<Expenses>> getExpenses(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getOrderList")
    Call<BaseRetroResponse<ArrayList<Order>>> getOrderList(@FieldMap Map<String, String> map);

    /**
     * The method name differs from the server path: it posts to getProducts and parses a list of
     * ProductCategory.
     */
    @FormUrlEncoded
    @POST("getProducts")
    Call<BaseRetroResponse<ArrayList<ProductCategory>>> getProductsForOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getProductsForStock")
    Call<BaseRetroResponse<ArrayList<Category>>> getProductsForStock(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getTalukaWiseOutletForOrder")
    Call<BaseRetroResponse<ArrayList<DealerName>>> getTalukaWiseOutletForOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getDispatchDetails")
    Call<BaseRetroResponse<ArrayList<DispatchList>>> getDispatchDetails(@FieldMap Map<String, String> map);

    /**
     * Takes no fields and is not form-encoded, so Retrofit sends the POST with an empty body.
     */
    @POST("getBankDetails")
    Call<BaseRetroResponse<ArrayList<Bank>>> getBankDetails();

    /**
     * The method name drops the QtyWise part of the server path, and the payload is a single
     * TargetAchievement rather than a list.
     */
    @FormUrlEncoded
    @POST("getEmployeeAchievementQtyWise")
    Call<BaseRetroResponse<TargetAchievement>> getEmployeeAchievement(@FieldMap Map<String, String> map);


    /**
     * The payload is a plain String, as it is for the other add and place endpoints.
     */
    @FormUrlEncoded
    @POST("placeOrder")
    Call<BaseRetroResponse<String>> placeOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getVehicleType")
    Call<BaseRetroResponse<ArrayList<Vehicle>>> getVehicleType(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("addStock")
    Call<BaseRetroResponse<String>> addStock(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getProductDetailRates")
    Call<BaseRetroResponse<ArrayList<ProductMaster>>> getProductDetailRates(@FieldMap Map<String, String> map);

    /**
     * Raw wrapper: the callers read only the status.
     */
    @FormUrlEncoded
    @POST("addLocation")
    Call<BaseRetroResponse> addLocation(@FieldMap Map<String, String> map);

    /**
     * Like addLocation, it uses the raw wrapper, so no payload type is bound and Gson leaves the
     * payload untyped.
     */
    @FormUrlEncoded
    @POST("addGpsInfo")
    Call<BaseRetroResponse> addGpsInfo(@FieldMap Map<String, String> map);

    /**
     * Same reply shape as getVehicleType; only the server path differs.
     */
    @FormUrlEncoded
    @POST("getVehicleTypeNew")
    Call<BaseRetroResponse<ArrayList<Vehicle>>> getVehicleTypeNew(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getLastTransactionForStatus")
    Call<BaseRetroResponse<ModelDailyTrans2>> getLastTransactionForStatus(@FieldMap Map<String, String> map);

    /**
     * The file part may be null, and is then left out of the request.
     */
    @Multipart
    @POST("addInoutDetails")
    Call<BaseRetroResponse<String>> addInoutDetails(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part startingKmImage);

    @FormUrlEncoded
    @POST("getExpenseParameters")
    Call<BaseRetroResponse<ArrayList<ExpenseParameters>>> getExpenseParameters(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("add_expense_details_new")
    Call<BaseRetroResponse<String>> add_expense_details_new(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getExpensesDateStatus")
    Call<BaseRetroResponse<ExpenseDate>> getExpensesDateStatus(@FieldMap Map<String, String> map);

    /**
     * The only endpoint typed as List rather than ArrayList; Gson supplies the concrete list when
     * it parses the reply.
     */
    @FormUrlEncoded
    @POST("getDaAmount")
    Call<BaseRetroResponse<List<ModelExpenseDa>>> getDaAmount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getProductList")
    Call<BaseRetroResponse<ArrayList<ProductDetails>>> getProductList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("addEnquiry")
    Call<BaseRetroResponse<String>> addEnquiry(@FieldMap Map<String, String> map);

}
