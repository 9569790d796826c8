/*
 * Loads one order's detail and fills every section of OrderDetailActivity from it. Callers set the
 * order number, then call reload or requestDetail. OrderDetailCallback hands the response to
 * showOrderDetail, which stores the result object in orderData and then fills address, shipping
 * timeline, products and invoice in that order. Each section catches its own JSONException, so a
 * missing field marks or blanks one section without stopping the others. Before the shipping steps
 * are grouped by day, an in-place quicksort over their date strings puts them newest first.
 */
package com.belrenex.module.order.logic;

import android.util.Log;

import com.belrenex.R;
import com.belrenex.adapter.ProductGridAdapter3;
import com.belrenex.adapter.TimelineAdapter;
import com.belrenex.common.ApiUrls;
import com.belrenex.common.MyApplication;
import com.belrenex.module.order.controller.OrderDetailActivity;
import com.belrenex.network.NetUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailLoader {
    /**
     * Set by the LogicService subclass. Every request and display call goes through it, so it must
     * be bound before any method here runs.
     */
    OrderDetailActivity activity;
    private String orderNumber;
    /**
     * Result object of the last parse, or null when that parse failed. All show methods read it
     * after parseResult has run.
     */
    private JSONObject orderData;
    private TimelineAdapter shippingAdapter;
    private ProductGridAdapter3 productAdapter;

    /**
     * Shows the content view before sending the request. OrderDetailCallback hides it again on
     * both success and error.
     */
    public void reload(){

        activity.showContent();

        requestDetail();

    }

	/**
	 * Rejects null and the empty string with a NullPointerException, so orderNumber is only ever
	 * given a non-empty value.
	 */
	public void setOrderNumber(String number){
		if(number == null || "".equals(number))
			throw new NullPointerException("形参orderNum是空指针或者无内容！");
		else
			orderNumber = number;
	}

	/**
	 * Sends the stored order_number. setOrderNumber should be called first, or the map carries a
	 * null value.
	 */
	public void requestDetail(){
        HashMap<String, String> supplyParams = new HashMap<String, String>();
        supplyParams.put("order_number", orderNumber);
        MyApplication.getInstance().getSession().postRequest(activity.context, ApiUrls.orderInfoUrl, supplyParams, new OrderDetailCallback(this));
    }

    /*
     * 
     * 
     ***********************以下为显示控制代码**************************
     * 
     */

    void showError(int status, String jsonString) {
        String errMessage;

        // Uses the server's errorMsg field when it can. The status code picks a local message only
        // when the body is not JSON or lacks that field.
        try {
            JSONObject json = new JSONObject(jsonString);
            errMessage = json.getString("errorMsg");
        } catch (JSONException e1) {
            //服务器无法识别返回的数据时使用该方法
            switch (status) {
                // Statuses 0, 1 and 2 pick separate messages, and any other status falls back to
                // the same text as 0.
                case 0:
                    errMessage = activity.getString(R.string.error_network_unavailable);
                    break;
                case 1:
                    errMessage = activity.getString(R.string.error_no_server_response);
                    break;
                case 2:
                    errMessage = activity.getString(R.string.error_no_memory);
                    break;
                default:
                    errMessage = activity.getString(R.string.error_network_unavailable);
                    break;
            }
        }

        activity.showMessage(errMessage);
    }

    /**
     * Quicksort over the inclusive index range l to r. A range of one element or none returns at
     * once, and callers pass 0 and size minus one.
     */
    private void sortSteps(List<HashMap<String, String>> steps, int l, int r) {

        if (l < r) {
            int i = partition(steps, l, r);
            this.sortSteps(steps, l, i - 1);
            this.sortSteps(steps, i + 1, r);
        }
    }

    void showOrderDetail(JSONObject json) {

        // Must run first, since every show method reads orderData. If parsing fails, orderData
        // is cleared and no section is filled.
        this.parseResult(json);
        if (orderData == null)
            return;

        this.showAddress();

        this.showShipping();

        this.showProducts();

        this.showInvoice();
    }

    /**
     * Takes the first element's date, statu and acceptAddress as the pivot and leaves a hole at l. It then fills
     * the hole alternately from the right and from the left. Later or equal dates end up left of
     * the returned index and earlier ones to its right, which gives newest-first order. Only the
     * date, statu and acceptAddress entries are copied between maps; the maps themselves and their other keys
     * keep their places in the list.
     */
    private int partition(List<HashMap<String, String>> steps, int l, int r) {
        String midDate = steps.get(l).get("date");
        String statu = steps.get(l).get("statu");
        String acceptAddress = steps.get(l).get("acceptAddress");
        // Example, with dates named A earliest, B and C latest: for the list B, A, C the pivot is
        // B. C moves into slot 0, A fills slot 2, and B lands in slot 1. The result is C, B, A and
        // the returned index is 1.
        while (l < r) {
            // Steps strictly earlier than the pivot stay on the right. An equal date stops this
            // scan.
            while (l < r && isBefore(steps.get(r).get("date"), midDate)) {
                r--;
            }
            steps.get(l).put("date", steps.get(r).get("date"));
            steps.get(l).put("statu", steps.get(r).get("statu"));
            steps.get(l).put("acceptAddress", steps.get(r).get("acceptAddress"));
            while (l < r && !isBefore(steps.get(l).get("date"), midDate)) {
                l++;
            }
            steps.get(r).put("date", steps.get(l).get("date"));
            steps.get(r).put("statu", steps.get(l).get("statu"));
            steps.get(r).put("acceptAddress", steps.get(l).get("acceptAddress"));
        }
        // The pivot values fill the last hole, which is the pivot's sorted position.
        steps.get(l).put("date", midDate);
        steps.get(l).put("statu", statu);
        steps.get(l).put("acceptAddress", acceptAddress);
        return l;
    }

    /**
     * Parses both strings with the yyyy-MM-dd HH:mm:ss pattern. If either fails to parse, the
     * error is logged and the answer is false, so that step counts as not earlier than the pivot.
     */
    private boolean isBefore(String currentDate, String midDate) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        try {
            Date date1 = dateFormat.parse(currentDate);
            Date date2 = dateFormat.parse(midDate);
            return date1.before(date2);
        } catch (ParseException e) {
            Log.e("日期转换出问题了", e.getMessage());
        }

        return false;
    }

    /**
     * When the result object is missing, the activity shows an error message, orderData is set to
     * null and showOrderDetail calls none of the section methods.
     */
    private void parseResult(JSONObject json) {
        try {
            orderData = json.getJSONObject("result");
        } catch (JSONException e) {
            orderData = null;
            String result_error = activity.getString(R.string.error_parse_result);
            activity.showMessage(result_error);
            e.printStackTrace();
        }
    }

    // 显示收件人简介
    private void showAddress() {
        String receiver = "";
        String phoneNum = "";
        StringBuilder addressBuilder = new StringBuilder();

        try {
            receiver = orderData.getString("realname");
            phoneNum = orderData.getString("telephone");
            addressBuilder.append(orderData.getString("province"));
            // The city is appended only when it differs from the province, so a record whose
            // province and city hold the same text prints it once.
            if (!orderData.getString("province").equals(orderData.getString("city")))
                addressBuilder.append(orderData.getString("city"));

            addressBuilder.append(orderData.getString("area")).append(orderData.getString("street")).append(orderData.getString("address"));
        } catch (JSONException e) {

            NetUtils.showToast(activity.getString(R.string.error_distribution_info));
            e.printStackTrace();
        }

        // Called even after a parse failure, with whatever was read before the failing field.
        // Values not yet read stay empty strings.
        activity.showSummary(receiver, phoneNum, addressBuilder.toString());
    }

    // 显示物流信息
    private void showShipping() {
        // Both default to the unknown text, which the activity gets when there is no tracking
        // entry or a field is missing.
        String trackingNo = activity.getString(R.string.text_unknown);
        String carrier = activity.getString(R.string.text_unknown);

        List<HashMap<String, String>> deliverSteps = new ArrayList<HashMap<String, String>>();

        try {
            JSONObject shipping_json = orderData.getJSONObject("shipping");
            JSONArray trackingInfoArray = shipping_json.getJSONArray("trackingInfo");
            if (trackingInfoArray.length() != 0) {
                JSONObject trackingInfo = trackingInfoArray.getJSONObject(0);// 只取其中一条就好了
                trackingNo = trackingInfo.getString("trackingNo");
                carrier = trackingInfo.getString("carrier");
                JSONArray deliverStepsArray = trackingInfo.getJSONArray("deliverStep");
                for (int i = 0; i < deliverStepsArray.length(); i++) {
                    HashMap<String, String> maps = new HashMap<String, String>();
                    JSONObject step = deliverStepsArray.getJSONObject(i);
                    maps.put("date", step.getString("acceptTime"));// 时间
                    // Every step starts without a day label. The grouping below sets the flag to
                    // true on the first step of each day.
                    maps.put("showDayFlag","false");
                    maps.put("statu", step.getString("remark"));// 状态描述
                    maps.put("acceptAddress", step.getString("acceptAddress")); // 接收地址

                    deliverSteps.add(maps);
                }
            } else {
                // An empty tracking array only triggers the empty state. The adapter below is
                // still built, with an empty list.
                activity.showEmptyState();
            }

        } catch (JSONException e) {
            NetUtils.showToast(activity.getString(R.string.error_order_delivery_info));
            e.printStackTrace();
        }

        // 这儿处理一下数据结构，逻辑如下：
        // 先对原数据按时间降序排列
        // 给每天的第一条记录加一个日期标签，每天发生的都在一个标签下
        // 同一天内与上一条记录时间和状态都相同的记录不显示

        List<HashMap<String, String>> optimizedOrders = new ArrayList<HashMap<String, String>>();

        if (deliverSteps.size() > 0) {
            // 对业务逻辑层的数据排序
            sortSteps(deliverSteps, 0, deliverSteps.size() - 1);
            // 给数据添加日期和时间标签
            for (int i = 0; i < deliverSteps.size(); i++) {
                String currentDate = deliverSteps.get(i).get("date");
                // For a date in yyyy-MM-dd HH:mm:ss form, splitting on the space separates the
                // date from the time. substring(5) drops the year and its dash, leaving MM-dd as
                // the day label.
                String day = currentDate.split(" ")[0].substring(5);// 月日
                String time = currentDate.split(" ")[1];// 时间

                deliverSteps.get(i).put("day", day);
                deliverSteps.get(i).put("time", time);

            }

            // 数据处理完成
            deliverSteps.get(0).put("showDayFlag", "true");
            // The flag set just above makes the newest step open its day's group.
            optimizedOrders.add(deliverSteps.get(0));// 第一条数据肯定不重复，说明发生在这天的第一次状态更新
            for (int i = 1; i < deliverSteps.size(); i++) {
                // Each step is compared only with the step directly before it in the sorted list.
                // A step is dropped only when it directly follows one with the same day, time and
                // status.
                if (deliverSteps.get(i).get("day").equals(deliverSteps.get(i - 1).get("day"))) {// 此次更新记录与前一次记录的日期相同,属于同一天的几次更新记录
                    // 然后判断与上次的记录时间和状态是否都相同，如果相同，则不显示，否则，显示
                    if (!(deliverSteps.get(i).get("time").equals(deliverSteps.get(i - 1).get("time")) && deliverSteps.get(i).get("statu").equals(deliverSteps.get(i - 1).get("statu")))){
                        optimizedOrders.add(deliverSteps.get(i));
                    }
                } else {// 与上一记录日期不相同，为新的一天的记录
                    deliverSteps.get(i).put("showDayFlag", "true");

                    optimizedOrders.add(deliverSteps.get(i));
                }
            }

        }
        // The timeline adapter is kept in shippingAdapter and passed to the activity's
        // showProducts together with the tracking number and carrier.
        shippingAdapter =new TimelineAdapter(activity, optimizedOrders);

        activity.showProducts(shippingAdapter,trackingNo,carrier);
    }

    // 显示产品列表
    private void showProducts() {
        List<HashMap<String, String>> productCells = new ArrayList<HashMap<String, String>>();
        try {
        JSONArray products = orderData.getJSONArray("product");
            for (int i = 0; i < products.length(); i++) {
                JSONObject singleProduct = products.getJSONObject(i);
                HashMap<String, String> cell = new HashMap<String, String>();

                cell.put("sku",singleProduct.getString("sku"));
                cell.put("product_id",singleProduct.getString("product_id"));
                cell.put("name", singleProduct.getString("product_name"));
                cell.put("unit_price", singleProduct.getString("price"));
				cell.put("subtitle","");
                cell.put("is_gift","false");
                // Product type 4 marks a gift line, which also gets an empty salerule_name entry.
                if (singleProduct.getInt("product_type") == 4){
                    cell.put("is_gift","true");
                    cell.put("salerule_name","");
                }

                cell.put("quantity", singleProduct.getString("quantity"));
                // half_price is optional and defaults to the text 0.
                cell.put("half_price",singleProduct.has("half_price") ? singleProduct.getString("half_price") : "0");
                cell.put("image", "http://img.example/"+ singleProduct.getString("image").replace(".jpg",MyApplication.getInstance().settings.getImageSuffix()));

                productCells.add(cell);

            }

            // The two discount fields are parsed as doubles and added, and the minus signs are
            // removed before display. For example, -5 and -3 give -8.0, which is shown as 8.0.
            String preferentialAmount = String.valueOf(Double.parseDouble(orderData.getString("discount_amount")) + Double.parseDouble(orderData.getString("coupon_discount_amount")));
            String order_amount = orderData.getString("products_total_price");
            String order_freight = orderData.getString("shipping_price");
            String paymentAmount = orderData.getString("grand_total");

            // The adapter is built only after every product and total has been read. A
            // JSONException at any point skips showItems and shows a toast instead.
            productAdapter=new ProductGridAdapter3(activity,productCells);
            activity.showItems(productAdapter, order_amount, order_freight, preferentialAmount.replaceAll("-",""), paymentAmount);
        } catch (JSONException e) {
            NetUtils.showToast(activity.getString(R.string.error_products_info));
            e.printStackTrace();
        }
    }

    // 显示发票
    private void showInvoice() {
        // This local hides the orderNumber field. It holds the number read from the response, not
        // the one that was requested.
        String orderNumber = activity.getString(R.string.text_unknown);
        String orderTime = activity.getString(R.string.text_unknown);
        StringBuilder buildInvoice = new StringBuilder();

        try {
            orderNumber = orderData.getString("order_number");
            orderTime = NetUtils.formatTimestamp("yyyy-MM-dd HH:mm:ss", orderData.getLong("created"));

            JSONObject invoice = orderData.getJSONObject("invoice");

            // Invoice type 0 is labelled paper and any other value tax. Below, title 0 is labelled
            // personal and any other value company.
            String invoice_mode = invoice.getInt("type") == 0 ? activity.getString(R.string.invoice_paper) : activity.getString(R.string.invoice_tax);
            invoice_mode = activity.getString(R.string.text_invoice_type) + ":" + invoice_mode;

            String invoice_desc = activity.getString(R.string.text_invoice_header) + ":" + (invoice.getInt("title") == 0 ? activity.getString(R.string.invoice_personal) : activity.getString(R.string.invoice_company));

            String invoice_content = invoice.getString("company");

            String shopping_list = activity.getString(R.string.text_goods_detail) + ":" + invoice.getString("content");
            String company_taxpayer_id = activity.getString(R.string.text_tax_no) + ":" + invoice.getString("taxpayer_id");
            String company_address = activity.getString(R.string.text_company_addr) + ":" + invoice.getString("address");
            String billing_phone = activity.getString(R.string.text_invoice_phone) + ":" + invoice.getString("telephone");
            String billing_bank = activity.getString(R.string.text_invoice_bank) + ":" + invoice.getString("bank");

            // Paper invoices list the header and the goods. The other type lists the company name,
            // taxpayer id, address, phone, bank and goods.
            if (invoice.getInt("type") == 0) {// 纸质发票
                buildInvoice.append(invoice_mode).append("\n").append(invoice_desc).append("\n")
                        .append(activity.getString(R.string.text_inv_header) + ":").append(invoice_content).append("\n").append(shopping_list);
            } else {// 增值税发票
                buildInvoice.append(invoice_mode).append("\n").append(activity.getString(R.string.text_com_name) + ":").append(invoice_content)
                        .append("\n").append(company_taxpayer_id).append("\n").append(company_address).append("\n").append(billing_phone)
                        .append("\n").append(billing_bank).append("\n").append(shopping_list);
            }

        } catch (JSONException e) {
            // 没有发票信息时显示未知即可
            buildInvoice.append(activity.getString(R.string.text_unknown));
        }

        // The builder is appended to only after every field has been read. On a JSONException it
        // holds just the unknown text, while order number and time keep whatever was read before
        // the failure.
        activity.showPayment(buildInvoice.toString(),orderNumber,orderTime);

    }

}
