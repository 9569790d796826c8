/*
 * Serializable holder for one return order. SalesReturnListCallback sets orderId, orderNumber and
 * created, and adds ProductDetails to the list returned by getProducts. The products list is
 * created with the object and handed out directly, so callers change it in place. timestamp is 0
 * until setTimestamp is called.
 */
package com.belrenex.module.order.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesReturnOrder implements Serializable {
    private String orderId;
    private String orderNumber;
    private String created;
    private String status;
    private String reason;
    private String remark;
    private List products = new ArrayList();
    private long timestamp;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List getProducts() {
        return products;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
