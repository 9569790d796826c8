/*
 * Part of the stand-in for the shop backend that can't be had here (see ShopServer): product
 * reviews (list, like, review an item of a received order), returns (eligible orders, the form
 * data, filing one) and feedback.
 */
package com.belrenex.stubserver;

import com.belrenex.stubserver.ShopData.Comment;
import com.belrenex.stubserver.ShopData.Fail;
import com.belrenex.stubserver.ShopData.Order;
import com.belrenex.stubserver.ShopData.OrderItem;
import com.belrenex.stubserver.ShopData.Product;
import com.belrenex.stubserver.ShopData.Rma;
import com.belrenex.stubserver.ShopData.User;
import com.belrenex.stubserver.ShopServer.Handler;
import com.belrenex.stubserver.ShopServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AfterSaleApi {

    private final ShopData d;

    AfterSaleApi(ShopData d) {
        this.d = d;
    }

    void register(Map<String, Handler> routes) {
        routes.put("/api/comment/list", this::comments);
        routes.put("/api/comment/add", this::addComment);
        routes.put("/api/rma/list", this::rmaList);
        routes.put("/api/rma/apply", this::rmaForm);
        routes.put("/api/rma/submit", this::rmaSubmit);
        routes.put("/api/feedback/add", this::feedback);
    }

    /** A received order of the user and its (non-gift) item for a product id or sku. */
    private OrderItem receivedItem(User u, String orderNumber, String pidOrSku, String notYet) {
        Order o = d.order(u, orderNumber);
        if (!o.status.equals("finished")) throw new Fail(notYet);
        for (OrderItem it : o.items) if (!it.gift && (it.p.id.equals(pidOrSku) || it.p.sku.equals(pidOrSku))) return it;
        throw new Fail("订单中没有该商品");
    }

    // ---- reviews ----

    /** With comment_id: one like from the user. Otherwise a page of the reviews of a sku. */
    private Object comments(Req r) {
        if (!r.str("comment_id").isEmpty()) {
            User u = r.user();
            for (Comment c : d.comments) {
                if (!c.id.equals(r.str("comment_id"))) continue;
                if (!c.likers.add(u.id)) throw new Fail("您已经赞过了");
                c.likes++;
                return Json.obj("comment_id", c.id, "favorite", String.valueOf(c.likes));
            }
            throw new Fail("评价不存在");
        }
        Product p = d.bySku(r.need("sku", "商品编号"));
        if (p == null) throw new Fail("商品不存在");
        List<Comment> mine = new ArrayList<>();
        for (Comment c : d.comments) if (c.productId.equals(p.id)) mine.add(c);
        mine.sort((a, b) -> b.addtime.compareTo(a.addtime));
        int page = Math.max(1, r.num("page", 1));
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * CatalogApi.PAGE; i < Math.min(mine.size(), page * CatalogApi.PAGE); i++) {
            Comment c = mine.get(i);
            List<Object> options = new ArrayList<>();
            p.options.forEach((k, v) -> options.add(Json.obj("attribute_name", k, "value", v)));
            out.add(Json.obj("comment_id", c.id, "total_grade", String.valueOf(Math.round((c.grades[0] + c.grades[1] + c.grades[2]) / 3.0)),
                    "comment", c.text, "reply", c.reply, "username", c.username, "addtime", c.addtime,
                    "product_option", options, "images", absolute(r, c.images), "favorite", String.valueOf(c.likes)));
        }
        return Json.obj("totalPages", (mine.size() + CatalogApi.PAGE - 1) / CatalogApi.PAGE, "totalrows", mine.size(), "result", out);
    }

    /** Seeded review pictures are paths on this server; uploaded ones are already absolute. */
    private static List<Object> absolute(Req r, List<String> images) {
        List<Object> out = new ArrayList<>();
        for (String i : images) out.add(i.startsWith("http") ? i : r.abs(i));
        return out;
    }

    private Object addComment(Req r) {
        User u = r.user();
        String orderNumber = r.need("order_number", "订单号");
        OrderItem it = receivedItem(u, orderNumber, r.need("pid", "商品"), "确认收货后才能评价");
        if (it.commented) throw new Fail("该商品已评价");
        int[] grades = new int[3];
        String[] keys = {"product_describe_grade", "logistics_grade", "order_speed_grade"};
        for (int i = 0; i < 3; i++) {
            grades[i] = r.num(keys[i], 0);
            if (grades[i] < 1 || grades[i] > 5) throw new Fail("请为商品打分（1-5星）");
        }
        Comment c = new Comment();
        c.id = String.valueOf(d.comments.size() + 1);
        c.productId = it.p.id;
        c.orderNumber = orderNumber;
        c.username = ShopData.mask(u.telephone);
        c.text = r.need("comment", "评价内容");
        c.grades = grades;
        c.addtime = ShopData.time(ShopData.now());
        c.images.addAll(r.list("images"));
        d.comments.add(c);
        it.commented = true;
        return Json.obj("comment_id", c.id);
    }

    // ---- returns ----

    private Object rmaList(Req r) {
        User u = r.user();
        List<Order> received = new ArrayList<>();
        for (Order o : d.orders) if (o.userId.equals(u.id) && o.status.equals("finished")) received.add(o);
        received.sort((a, b) -> Long.compare(b.created, a.created));
        List<Object> out = new ArrayList<>();
        for (Order o : received) {
            List<Object> items = new ArrayList<>();
            for (OrderItem it : o.items) {
                if (!it.gift) items.add(Json.obj("sku", it.p.sku, "product_id", it.p.id, "name", it.p.fullName(),
                        "image", it.p.images.get(0), "quantity", String.valueOf(it.qty), "is_applied", it.rmaApplied ? "1" : "0"));
            }
            out.add(Json.obj("order_id", o.id, "order_number", o.number, "created", ShopData.time(o.created), "products", items));
        }
        return Json.obj("rmaList", out);
    }

    private OrderItem returnable(Req r) {
        User u = r.user();
        OrderItem it = receivedItem(u, r.need("order_number", "订单号"), r.need("sku", "商品"), "确认收货后才能申请退换货");
        if (it.rmaApplied) throw new Fail("该商品已申请退换货");
        return it;
    }

    private Object rmaForm(Req r) {
        OrderItem it = returnable(r);
        Order o = d.order(r.user(), r.str("order_number"));
        return Json.obj("order_info", Json.obj("name", it.p.fullName(), "image", it.p.images.get(0), "realname", o.address.realname,
                "province", o.address.province, "city", o.address.city, "area", o.address.area, "street", o.address.street,
                "address", o.address.address, "telephone", o.address.telephone, "quantity", String.valueOf(it.qty),
                "price", Json.money(it.unit)), "reason_data", d.returnReasons);
    }

    private Object rmaSubmit(Req r) {
        OrderItem it = returnable(r);
        String type = r.need("return_type", "退换货类型");
        String reason = r.need("return_reason", "退换货原因");
        List<?> reasons = null;
        for (Map<String, Object> t : d.returnReasons) if (type.equals(t.get("return_type"))) reasons = (List<?>) t.get("return_reason");
        if (reasons == null || !reasons.contains(reason)) throw new Fail("请选择退换货原因");
        if (reason.contains("需上传") && r.list("image").isEmpty()) throw new Fail("请上传商品图片");
        int qty = r.num("quantity", 1);
        if (qty < 1 || qty > it.qty) throw new Fail("退换货数量不正确");
        Rma rma = new Rma();
        rma.id = d.nextId();
        rma.orderNumber = r.str("order_number");
        rma.sku = it.p.sku;
        rma.userId = r.user().id;
        rma.created = ShopData.now();
        rma.fields = new LinkedHashMap<>();
        for (String k : List.of("return_type", "return_reason", "content", "address_changed", "province", "city", "area",
                "street", "address", "name", "phone")) rma.fields.put(k, r.str(k));
        rma.fields.put("quantity", qty);
        rma.fields.put("image", r.list("image"));
        d.rmas.add(rma);
        it.rmaApplied = true;
        return Json.obj("rma_id", rma.id, "status", "待审核");
    }

    // ---- feedback ----

    private Object feedback(Req r) {
        Map<String, Object> f = Json.obj("feedback_id", d.nextId(), "feedtype", r.need("feedtype", "反馈类型"),
                "content", r.need("content", "反馈内容"), "contact", r.need("contact", "联系方式"), "username", r.str("username"),
                "customer_id", r.user == null ? "" : r.user.id, "created", ShopData.time(ShopData.now()));
        d.feedback.add(f);
        return Json.obj("feedback_id", f.get("feedback_id"));
    }
}
