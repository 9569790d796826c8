/*
 * Part of the stand-in for the shop backend that can't be had here (see ShopServer): checkout
 * (preview, price quote, order save), order lists and detail, cancel, confirm receipt, coupons and
 * red packets, and the payment calls. No payment service can be had: the pay calls hand out
 * unsigned order data, nothing marks an order paid, and unpaid orders are cancelled after 24 hours.
 */
package com.belrenex.stubserver;

import com.belrenex.stubserver.ShopData.Address;
import com.belrenex.stubserver.ShopData.CartLine;
import com.belrenex.stubserver.ShopData.Coupon;
import com.belrenex.stubserver.ShopData.Fail;
import com.belrenex.stubserver.ShopData.Order;
import com.belrenex.stubserver.ShopData.OrderItem;
import com.belrenex.stubserver.ShopData.Product;
import com.belrenex.stubserver.ShopData.Quote;
import com.belrenex.stubserver.ShopData.Region;
import com.belrenex.stubserver.ShopData.Shop;
import com.belrenex.stubserver.ShopData.User;
import com.belrenex.stubserver.ShopServer.Handler;
import com.belrenex.stubserver.ShopServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderApi {

    static final long PAY_WITHIN = 24 * 3600;

    private final ShopData d;

    OrderApi(ShopData d) {
        this.d = d;
    }

    void register(Map<String, Handler> routes) {
        routes.put("/api/order/preview", this::preview);
        routes.put("/api/order/quote", this::quote);
        routes.put("/api/order/save", this::save);
        routes.put("/api/order/list", this::list);
        routes.put("/api/order/info", this::info);
        routes.put("/api/order/cancel", this::cancel);
        routes.put("/api/order/confirmReceipt", this::confirmReceipt);
        routes.put("/api/pay/pending", this::payPending);
        routes.put("/api/pay/aliQuickPay", this::aliQuickPay);
        routes.put("/api/pay/webChatPay", this::webChatPay);
        routes.put("/api/coupon/list", r -> coupons(r, "coupon"));
        routes.put("/api/redpacket/list", r -> coupons(r, "red_packet"));
    }

    /** The ticked cart lines as {Product, qty}. */
    private List<Object[]> selected(User u) {
        List<Object[]> lines = new ArrayList<>();
        for (CartLine l : u.cart.values()) if (l.selected) lines.add(new Object[]{d.products.get(l.productId), l.qty});
        if (lines.isEmpty()) throw new Fail("请先选择要结算的商品");
        return lines;
    }

    private static long base(Quote q, Coupon c) {
        long base = 0;
        for (OrderItem it : q.groups.getOrDefault(c.t.shopId, List.of())) {
            if (c.t.brandId.isEmpty() || c.t.brandId.equals(it.p.brandId)) base += it.total;
        }
        return base;
    }

    // ---- checkout ----

    private Object preview(Req r) {
        User u = r.user();
        Quote q = d.quote(u, selected(u), List.of(), List.of(), 0);
        List<Object> addresses = new ArrayList<>();
        for (Address a : AccountApi.sorted(u)) addresses.add(AccountApi.addressJson(a));
        List<Object> reds = new ArrayList<>();
        for (Coupon c : u.coupons) {
            if (c.t.kind.equals("red_packet") && ShopData.usable(c) && q.goods >= c.t.min) reds.add(Json.obj("coupon_code", c.code, "name", c.t.name));
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<OrderItem>> g : q.groups.entrySet()) {
            Shop s = d.shops.get(g.getKey());
            List<Object> coupons = new ArrayList<>();
            for (Coupon c : u.coupons) {
                if (c.t.kind.equals("coupon") && c.t.shopId.equals(s.id) && ShopData.usable(c) && base(q, c) >= c.t.min) {
                    coupons.add(Json.obj("coupon_code", c.code, "name", c.t.name));
                }
            }
            List<Object> items = new ArrayList<>();
            for (OrderItem it : g.getValue()) items.add(CartApi.line(r, it.p, it.qty, true, it.gift));
            groups.add(Json.obj("shipping_manufacturer", s.name, "manufacturer_id", s.id, "coupon_code", coupons, "product", items));
        }
        return Json.obj("data", Json.obj("address", addresses, "red_packets", reds,
                "order_allow_used_point", String.valueOf(q.allowedPoint),
                "order_info", Json.obj("subtotal", Json.money(q.goods), "products", groups)));
    }

    private Object quote(Req r) {
        User u = r.user();
        Region p = d.childByName(d.root, r.need("province", "省份"));
        if (d.childByName(p, r.need("city", "城市")) == null) throw new Fail("暂不支持配送到该地区");
        Quote q = d.quote(u, selected(u), r.list("coupon_codes"), r.list("red_packets"), r.num("used_vip_point", 0));
        Map<String, Object> manufacturer = new LinkedHashMap<>(), subtotals = new LinkedHashMap<>(), used = new LinkedHashMap<>();
        for (String shopId : q.groups.keySet()) {
            Shop s = d.shops.get(shopId);
            manufacturer.put(shopId, Json.obj("shipping_manufacturer", s.name, "shipping_price", Json.money(q.freight.get(shopId)), "manufacturer_id", s.id));
            subtotals.put(shopId, Json.money(q.subtotals.get(shopId)));
        }
        q.couponUsed.forEach((shopId, amount) -> used.put(shopId, Json.obj("man_discount_amount", Json.money(-amount))));
        String pointMsg = q.pointError != null ? q.pointError
                : q.usedPoint > 0 ? "使用" + q.usedPoint + "积分，抵扣" + Json.money(q.pointDiscount) + "元" : "本单最多可用" + q.allowedPoint + "积分";
        return Json.obj("shipment_quote_result", Json.obj("manufacturer", manufacturer),
                "vip_point_quote_result", Json.obj("success", q.pointError == null, "result", Json.obj("msg", pointMsg)),
                "grand_total", Json.money(q.grandTotal), "subtotal_map", subtotals,
                "coupon_red_quote_result", Json.obj("success", q.couponError == null, "total_red_discount_amount", Json.money(-q.redDiscount),
                        "coupon_used", used, "error_msg", q.couponError == null ? "" : q.couponError),
                "goods_total", Json.money(q.goods), "shipping_total", Json.money(q.shipping));
    }

    private Object save(Req r) {
        User u = r.user();
        List<Object[]> lines = selected(u);
        Address a = null;
        String addressId = r.str("address_id");
        for (Address x : u.addresses) if (addressId.isEmpty() ? x.isDefault : x.id.equals(addressId)) a = x;
        if (a == null && addressId.isEmpty() && !u.addresses.isEmpty()) a = u.addresses.get(u.addresses.size() - 1);
        if (a == null) throw new Fail(addressId.isEmpty() ? "请先添加收货地址" : "收货地址不存在");
        for (Object[] l : lines) {
            Product p = (Product) l[0];
            if (!p.onSale) throw new Fail(p.fullName() + " 已下架");
            if (p.stock < (Integer) l[1]) throw new Fail(p.fullName() + " 库存不足");
        }
        Quote q = d.quote(u, lines, r.list("coupon_codes"), r.list("red_packets"), r.num("used_vip_point", 0));
        if (q.couponError != null) throw new Fail(q.couponError);
        if (q.pointError != null) throw new Fail(q.pointError);
        Order o = d.placeOrder(u, q, a, ShopData.now());
        if (r.has("bill_type")) {
            o.invoice = new LinkedHashMap<>();
            String[][] keys = {{"type", "bill_type"}, {"title", "bill_title"}, {"company", "bill_company"}, {"content", "bill_content"},
                    {"taxpayer_id", "bill_taxpayer_id"}, {"address", "bill_address"}, {"telephone", "bill_phone"}, {"bank", "bill_bank"},
                    {"account", "bill_account"}};
            for (String[] k : keys) o.invoice.put(k[0], r.str(k[1]));
        }
        u.cart.values().removeIf(l -> l.selected);
        return Json.obj("orderNumber", o.number, "order_id", o.id, "grand_total", Json.money(o.grandTotal));
    }

    // ---- orders ----

    /** Unpaid orders older than a day are cancelled, as the payment screen warns. */
    private void expire(User u) {
        for (Order o : d.orders) {
            if (o.userId.equals(u.id) && o.status.equals("pending") && o.created + PAY_WITHIN < ShopData.now()) release(u, o, "超时未支付，订单已取消");
        }
    }

    private void release(User u, Order o, String remark) {
        o.status = "cancelled";
        for (OrderItem it : o.items) {
            it.p.stock += it.qty;
            it.p.sales -= it.qty;
        }
        for (Coupon c : u.coupons) if (o.number.equals(c.usedOrder)) c.usedOrder = null;
        if (o.usedPoint > 0) d.addPoints(u, o.usedPoint, "订单" + o.number + remark + "，退还积分");
    }

    private static Map<String, Object> itemJson(OrderItem it) {
        Map<String, Object> m = Json.obj("sku", it.p.sku, "product_id", it.p.id, "product_name", it.p.fullName(),
                "product_type", it.gift ? 4 : it.p.type, "quantity", String.valueOf(it.qty), "price", Json.money(it.unit),
                "discount_price", Json.money(it.unit), "total_price", Json.money(it.total), "image", it.p.images.get(0),
                "comment", String.valueOf(it.commented), "is_applied", it.rmaApplied ? "1" : "0");
        if (!it.gift && it.p.halfPrice > 0) m.put("half_price", Json.money(it.p.halfPrice));
        return m;
    }

    private static Map<String, Object> orderJson(Order o) {
        List<Object> items = new ArrayList<>();
        for (OrderItem it : o.items) items.add(itemJson(it));
        return Json.obj("order_id", o.id, "order_number", o.number, "created", o.created, "status", o.status,
                "grand_total", Json.money(o.grandTotal), "pay_status", o.status.equals("pending") || o.status.equals("cancelled") ? "0" : "1",
                "product", items);
    }

    private Object list(Req r) {
        User u = r.user();
        expire(u);
        String type = r.need("type", "订单类型");
        List<String> states;
        switch (type) {
            case "pending": states = List.of("pending"); break;
            case "payment": states = List.of("paid", "mailing"); break;
            case "finish": case "finished": states = List.of("finished"); break;
            case "cancelled": states = List.of("cancelled"); break;
            default: throw new Fail("订单类型不正确");
        }
        List<Order> mine = new ArrayList<>();
        for (Order o : d.orders) if (o.userId.equals(u.id) && states.contains(o.status)) mine.add(o);
        mine.sort((a, b) -> Long.compare(b.created, a.created));
        List<Object> out = new ArrayList<>();
        for (Order o : mine) out.add(orderJson(o));
        return out;
    }

    private Object info(Req r) {
        User u = r.user();
        expire(u);
        Order o = d.order(u, r.need("order_number", "订单号"));
        Map<String, Object> m = orderJson(o);
        Address a = o.address;
        m.putAll(Json.obj("realname", a.realname, "telephone", a.telephone, "province", a.province, "city", a.city,
                "area", a.area, "street", a.street, "address", a.address, "postcode", a.postcode));
        List<Object> tracking = new ArrayList<>();
        if (!o.trackingNo.isEmpty()) {
            List<Object> steps = new ArrayList<>();
            // newest step first, as carriers' tracking answers come
            for (String[] s : o.steps) steps.add(0, Json.obj("acceptTime", s[0], "remark", s[1], "acceptAddress", s[2]));
            tracking.add(Json.obj("trackingNo", o.trackingNo, "carrier", o.carrier, "deliverStep", steps));
        }
        m.put("shipping", Json.obj("trackingInfo", tracking));
        m.put("discount_amount", Json.money(-(o.redDiscount + o.pointDiscount)));
        m.put("coupon_discount_amount", Json.money(-o.couponDiscount));
        m.put("products_total_price", Json.money(o.goods));
        m.put("shipping_price", Json.money(o.shipping));
        m.put("used_vip_point", String.valueOf(o.usedPoint));
        if (o.invoice != null) {
            Map<String, Object> inv = new LinkedHashMap<>();
            o.invoice.forEach((k, v) -> inv.put(k, (k.equals("type") || k.equals("title")) && v.matches("\\d+") ? (Object) Integer.valueOf(v) : v));
            m.put("invoice", inv);
        }
        return m;
    }

    private Object cancel(Req r) {
        User u = r.user();
        expire(u);
        Order o = d.order(u, r.need("order_number", "订单号"));
        if (!o.status.equals("pending")) throw new Fail("只能取消待付款的订单");
        release(u, o, "已取消");
        return Json.obj("order_number", o.number, "status", o.status);
    }

    private Object confirmReceipt(Req r) {
        User u = r.user();
        String customer = r.str("customer_id");
        if (!customer.isEmpty() && !customer.equals(u.id)) throw new Fail("订单不存在");
        Order o = d.order(u, r.need("order_number", "订单号"));
        if (o.status.equals("finished")) throw new Fail("订单已确认收货");
        if (!o.status.equals("paid") && !o.status.equals("mailing")) throw new Fail("订单尚未发货，不能确认收货");
        o.status = "finished";
        int points = (int) (o.grandTotal / 500);
        d.addPoints(u, points, "订单" + o.number + "确认收货");
        return Json.obj("order_number", o.number, "status", o.status, "point", String.valueOf(points));
    }

    // ---- payment: no payment service here, so nothing ever turns an order paid ----

    private Order unpaid(Req r) {
        User u = r.user();
        expire(u);
        Order o = d.order(u, r.need("order_number", "订单号"));
        if (!o.status.equals("pending")) throw new Fail(o.status.equals("cancelled") ? "订单已取消" : "订单已支付");
        return o;
    }

    private Object payPending(Req r) {
        Order o = unpaid(r);
        return Json.obj("order_number", o.number, "grand_total", Json.money(o.grandTotal), "paid", false,
                "point", String.valueOf(o.grandTotal / 500),
                "message", "订单号" + o.number + ",应付金额" + Json.money(o.grandTotal) + "元,请在"
                        + ShopData.time(o.created + PAY_WITHIN) + "前完成支付,超时订单将自动取消");
    }

    /** The order string for the Alipay SDK, unsigned: there is no merchant key here. */
    private Object aliQuickPay(Req r) {
        Order o = unpaid(r);
        String query = "partner=\"\"&seller_id=\"\"&out_trade_no=\"" + o.number + "\"&subject=\"订单" + o.number + "\"&body=\""
                + o.items.get(0).p.fullName() + "\"&total_fee=\"" + Json.money(o.grandTotal)
                + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\"1d\"";
        return Json.obj("params", Json.obj("query", query), "paid", false);
    }

    /** WeChat pay request fields, unsigned: there is no merchant key here. */
    private Object webChatPay(Req r) {
        Order o = unpaid(r);
        return Json.obj("params", Json.obj("partnerid", "", "prepayid", "", "noncestr", d.token(8),
                "timestamp", String.valueOf(ShopData.now()), "package", "Sign=WXPay", "sign", ""),
                "order_number", o.number, "paid", false);
    }

    // ---- coupons and red packets ----

    private Object coupons(Req r, String kind) {
        User u = r.user();
        List<Object> valid = new ArrayList<>(), invalid = new ArrayList<>();
        for (Coupon c : u.coupons) {
            if (!c.t.kind.equals(kind)) continue;
            Map<String, Object> m = Json.obj("coupon_name", c.t.name, "coupon_code", c.code, "coupon_status", ShopData.status(c),
                    "description", c.t.description, "date_start", c.t.start + " 00:00:00", "date_end", c.t.end + " 23:59:59",
                    "amount", Json.money(c.t.amount), "min_buy_amount", Json.money(c.t.min));
            (ShopData.usable(c) ? valid : invalid).add(m);
        }
        return Json.obj("valid", valid, "invalid", invalid);
    }
}
