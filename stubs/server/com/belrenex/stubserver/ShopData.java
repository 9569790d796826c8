/*
 * Part of the stand-in for the shop backend that can't be had here (see ShopServer). The shop's
 * state, all in memory: the catalogue read from seed.jsonc, and the accounts, sessions, codes,
 * carts, orders, reviews, returns and uploads that requests create. Also the pricing every checkout
 * call shares. Callers hold the ShopData lock while they read or change it.
 */
package com.belrenex.stubserver;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ShopData {

    static final class Shop { String id, name, hotline; long baseFee, freeOver; }
    static final class Category { String id, name, parentId; int level, sort; List<String> filters = new ArrayList<>(); List<Category> children = new ArrayList<>(); }
    static final class Brand { String id, name, letter; List<String> banners = new ArrayList<>(); }
    static final class Region { String id, name, parentId; List<Region> children = new ArrayList<>(); }
    static final class Product {
        String id, sku, name, suffix, subtitle, categoryId, brandId, shopId, tags, group;
        long price, marketPrice, halfPrice;
        int stock, sales, point, type, limit;
        boolean onSale;
        Map<String, String> attrs = new LinkedHashMap<>(), options = new LinkedHashMap<>();
        List<String> images = new ArrayList<>(), salerules = new ArrayList<>();
        Map<String, Integer> gifts = new LinkedHashMap<>();
        String fullName() { return name + suffix; }
        long unitPrice() { return type == 4 ? 0 : halfPrice > 0 ? halfPrice : price; }
    }
    static final class CouponTemplate { String id, kind, name, description, shopId, brandId, start, end; long amount, min; boolean welcome; }
    static final class Coupon { String code; CouponTemplate t; String usedOrder; }
    static final class Address { String id, realname, telephone, province, city, area, street, address, postcode; boolean isDefault; }
    static final class CartLine { String productId; int qty; boolean selected = true; }
    static final class PointLog { long time; int point; String remark; }
    static final class User {
        String id, telephone, email = "", salt, hash;
        int point;
        List<Address> addresses = new ArrayList<>();
        Map<String, CartLine> cart = new LinkedHashMap<>();
        Map<String, Long> favourites = new LinkedHashMap<>();
        List<Coupon> coupons = new ArrayList<>();
        List<PointLog> pointLogs = new ArrayList<>();
    }
    static final class Code { String code, purpose; long expires; boolean verified; }
    static final class OrderItem { Product p; int qty; long unit, total; boolean gift, commented, rmaApplied; }
    static final class Order {
        String id, number, userId, status, trackingNo = "", carrier = "";
        long created, goods, shipping, couponDiscount, redDiscount, pointDiscount, grandTotal;
        int usedPoint;
        Address address;
        List<OrderItem> items = new ArrayList<>();
        List<String> couponCodes = new ArrayList<>();
        Map<String, String> invoice;
        List<String[]> steps = new ArrayList<>();
    }
    static final class Comment {
        String id, productId, username, text, reply = "", addtime, orderNumber = "";
        int[] grades;
        int likes;
        Set<String> likers = new HashSet<>();
        List<String> images = new ArrayList<>();
    }
    static final class Rma { String id, orderNumber, sku, userId; Map<String, Object> fields; long created; }

    /** Thrown by any check; the server answers it as {"error":true,"errorMsg":...}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        Fail(String msg) { this(msg, null); }
        Fail(String msg, String code) { super(msg); this.code = code; }
    }

    final Map<String, Shop> shops = new LinkedHashMap<>();
    final List<Object[]> levels = new ArrayList<>();
    final List<Category> topCategories = new ArrayList<>();
    final Map<String, Category> categories = new LinkedHashMap<>();
    final Map<String, Brand> brands = new LinkedHashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Region> regions = new LinkedHashMap<>();
    final Region root = new Region();
    final Map<String, CouponTemplate> couponTemplates = new LinkedHashMap<>();
    final List<Map<String, Object>> returnReasons = new ArrayList<>();
    final Map<String, Object> seed;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Rma> rmas = new ArrayList<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private int serial = 10000;

    @SuppressWarnings("unchecked")
    ShopData(Map<String, Object> seed) {
        this.seed = seed;
        for (Map<String, Object> m : maps(seed.get("shops"))) {
            Shop s = new Shop();
            s.id = str(m, "id"); s.name = str(m, "name"); s.hotline = str(m, "hotline");
            s.baseFee = Json.cents(str(m, "base_fee")); s.freeOver = Json.cents(str(m, "free_over"));
            shops.put(s.id, s);
        }
        for (Map<String, Object> m : maps(seed.get("levels"))) levels.add(new Object[]{Json.cents(str(m, "min")), str(m, "name")});
        int sort = 0;
        for (Map<String, Object> m : maps(seed.get("categories"))) {
            Category c = category(m, "0", 1, ++sort);
            topCategories.add(c);
            int sub = 0;
            for (Map<String, Object> cm : maps(m.get("children"))) c.children.add(category(cm, c.id, 2, ++sub));
        }
        for (Map<String, Object> m : maps(seed.get("brands"))) {
            Brand b = new Brand();
            b.id = str(m, "id"); b.name = str(m, "name"); b.letter = str(m, "letter");
            b.banners.addAll((List<String>) m.get("banners"));
            brands.put(b.id, b);
        }
        for (Map<String, Object> m : maps(seed.get("products"))) {
            Product p = new Product();
            p.id = str(m, "id"); p.sku = str(m, "sku"); p.name = str(m, "name"); p.suffix = str(m, "suffix");
            p.subtitle = str(m, "subtitle"); p.categoryId = str(m, "category"); p.brandId = str(m, "brand");
            p.shopId = str(m, "shop"); p.tags = str(m, "tags"); p.group = str(m, "group");
            p.price = Json.cents(str(m, "price")); p.marketPrice = Json.cents(str(m, "market_price"));
            p.halfPrice = Json.cents(str(m, "half_price"));
            p.stock = num(m, "stock"); p.sales = num(m, "sales"); p.point = num(m, "point");
            p.type = num(m, "type"); p.limit = num(m, "limit");
            p.onSale = !Boolean.FALSE.equals(m.get("on_sale"));
            if (m.get("attrs") != null) ((Map<String, Object>) m.get("attrs")).forEach((k, v) -> p.attrs.put(k, String.valueOf(v)));
            if (m.get("options") != null) ((Map<String, Object>) m.get("options")).forEach((k, v) -> p.options.put(k, String.valueOf(v)));
            if (m.get("salerules") != null) p.salerules.addAll((List<String>) m.get("salerules"));
            for (Map<String, Object> g : maps(m.get("gifts"))) p.gifts.put(str(g, "sku"), num(g, "quantity"));
            p.images.add("img/p/" + p.sku + "_1.jpg");
            p.images.add("img/p/" + p.sku + "_2.jpg");
            products.put(p.id, p);
        }
        root.id = "1";
        root.name = "中国";
        regions.put(root.id, root);
        for (Map<String, Object> m : maps(seed.get("regions"))) root.children.add(region(m, root.id));
        for (Map<String, Object> m : maps(seed.get("coupons"))) {
            CouponTemplate t = new CouponTemplate();
            t.id = str(m, "id"); t.kind = str(m, "kind"); t.name = str(m, "name"); t.description = str(m, "description");
            t.shopId = str(m, "shop"); t.brandId = str(m, "brand"); t.start = str(m, "start"); t.end = str(m, "end");
            t.amount = Json.cents(str(m, "amount")); t.min = Json.cents(str(m, "min"));
            t.welcome = Boolean.TRUE.equals(m.get("welcome"));
            couponTemplates.put(t.id, t);
        }
        returnReasons.addAll(maps(seed.get("return_reasons")));
        for (Map<String, Object> m : maps(seed.get("comments"))) {
            Comment c = new Comment();
            c.id = String.valueOf(comments.size() + 1);
            c.productId = bySku(str(m, "sku")).id;
            c.username = str(m, "username"); c.text = str(m, "comment"); c.reply = str(m, "reply");
            c.addtime = str(m, "addtime"); c.likes = num(m, "likes");
            if (m.get("images") != null) for (Object i : (List<Object>) m.get("images")) c.images.add((String) i);
            List<Object> g = (List<Object>) m.get("grades");
            c.grades = new int[]{((Number) g.get(0)).intValue(), ((Number) g.get(1)).intValue(), ((Number) g.get(2)).intValue()};
            comments.add(c);
        }
        for (Map<String, Object> m : maps(seed.get("users"))) seedUser(m);
    }

    private Category category(Map<String, Object> m, String parent, int level, int sort) {
        Category c = new Category();
        c.id = str(m, "id"); c.name = str(m, "name"); c.parentId = parent; c.level = level; c.sort = sort;
        for (Object f : m.get("filters") == null ? List.of() : (List<?>) m.get("filters")) c.filters.add((String) f);
        categories.put(c.id, c);
        return c;
    }

    private Region region(Map<String, Object> m, String parent) {
        Region r = new Region();
        r.id = str(m, "id"); r.name = str(m, "name"); r.parentId = parent;
        regions.put(r.id, r);
        for (Map<String, Object> cm : maps(m.get("children"))) r.children.add(region(cm, r.id));
        return r;
    }

    @SuppressWarnings("unchecked")
    private void seedUser(Map<String, Object> m) {
        User u = newUser(str(m, "telephone"), str(m, "password"), false);
        u.email = str(m, "email");
        addPoints(u, num(m, "point"), "账户积分");
        for (Object id : (List<Object>) m.get("coupons")) giveCoupon(u, couponTemplates.get(id));
        for (Map<String, Object> am : maps(m.get("addresses"))) {
            Address a = new Address();
            a.id = nextId(); a.realname = str(am, "realname"); a.telephone = str(am, "telephone");
            a.province = str(am, "province"); a.city = str(am, "city"); a.area = str(am, "area");
            a.street = str(am, "street"); a.address = str(am, "address"); a.postcode = str(am, "postcode");
            a.isDefault = Boolean.TRUE.equals(am.get("default"));
            u.addresses.add(a);
        }
        for (Map<String, Object> om : maps(m.get("orders"))) {
            List<Object[]> lines = new ArrayList<>();
            for (Object it : (List<Object>) om.get("items")) {
                List<Object> l = (List<Object>) it;
                lines.add(new Object[]{bySku((String) l.get(0)), ((Number) l.get(1)).intValue()});
            }
            long created = now() - num(om, "days_ago") * 86400L;
            Quote q = quote(u, lines, List.of(), List.of(), 0);
            Order o = placeOrder(u, q, u.addresses.get(0), created);
            o.status = str(om, "status");
            Map<String, Object> tr = (Map<String, Object>) om.get("tracking");
            o.trackingNo = str(tr, "no");
            o.carrier = str(tr, "carrier");
            for (Object st : (List<Object>) tr.get("steps")) {
                List<Object> s = (List<Object>) st;
                o.steps.add(new String[]{time(created + ((Number) s.get(0)).longValue() * 3600), (String) s.get(1), (String) s.get(2)});
            }
        }
    }

    // ---- small helpers ----

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Object o) {
        return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o;
    }

    static String str(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v == null ? "" : String.valueOf(v);
    }

    static int num(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v == null ? 0 : ((Number) v).intValue();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String time(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(epochSeconds * 1000));
    }

    static String today() {
        return time(now()).substring(0, 10);
    }

    String nextId() {
        return String.valueOf(++serial);
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    static String maskEmail(String email) {
        int at = email.indexOf('@');
        return at <= 1 ? email : email.charAt(0) + "***" + email.substring(at);
    }

    static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes("UTF-8"));
            StringBuilder s = new StringBuilder();
            for (byte x : d) s.append(String.format("%02x", x));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- lookups ----

    Product bySku(String sku) {
        for (Product p : products.values()) if (p.sku.equals(sku)) return p;
        return null;
    }

    /** The product named by a product_id, or by a sku as the app sometimes sends. */
    Product product(String pidOrSku) {
        Product p = products.get(pidOrSku);
        if (p == null) p = bySku(pidOrSku);
        if (p == null) throw new Fail("商品不存在", "-2");
        return p;
    }

    /** Products shown in lists: on sale and not a gift. */
    List<Product> listable() {
        List<Product> l = new ArrayList<>();
        for (Product p : products.values()) if (p.onSale && p.type != 4) l.add(p);
        return l;
    }

    Set<String> categoryTree(Category c) {
        Set<String> ids = new HashSet<>();
        ids.add(c.id);
        for (Category k : c.children) ids.add(k.id);
        return ids;
    }

    Category topOf(String categoryId) {
        Category c = categories.get(categoryId);
        while (c != null && !"0".equals(c.parentId)) c = categories.get(c.parentId);
        return c;
    }

    User userByName(String username) {
        for (User u : users.values())
            if (u.telephone.equals(username) || (!u.email.isEmpty() && u.email.equalsIgnoreCase(username))) return u;
        return null;
    }

    User newUser(String telephone, String password, boolean welcome) {
        User u = new User();
        u.id = nextId();
        u.telephone = telephone;
        u.salt = token(8);
        u.hash = hash(u.salt, password);
        if (welcome) for (CouponTemplate t : couponTemplates.values()) if (t.welcome) giveCoupon(u, t);
        users.put(u.id, u);
        return u;
    }

    void giveCoupon(User u, CouponTemplate t) {
        Coupon c = new Coupon();
        c.code = (t.kind.equals("red_packet") ? "R" : "C") + t.id + u.id + (u.coupons.size() + 1);
        c.t = t;
        u.coupons.add(c);
    }

    static boolean usable(Coupon c) {
        String d = today();
        return c.usedOrder == null && d.compareTo(c.t.start) >= 0 && d.compareTo(c.t.end) <= 0;
    }

    static String status(Coupon c) {
        return c.usedOrder != null ? "已使用" : today().compareTo(c.t.end) > 0 ? "已过期" : today().compareTo(c.t.start) < 0 ? "未开始" : "未使用";
    }

    Order order(User u, String number) {
        for (Order o : orders) if (o.number.equals(number) && o.userId.equals(u.id)) return o;
        throw new Fail("订单不存在");
    }

    void addPoints(User u, int points, String remark) {
        if (points == 0) return;
        u.point += points;
        PointLog l = new PointLog();
        l.time = now(); l.point = points; l.remark = remark;
        u.pointLogs.add(0, l);
    }

    String level(User u) {
        long spent = 0;
        for (Order o : orders) if (o.userId.equals(u.id) && o.status.equals("finished")) spent += o.grandTotal;
        String name = "";
        for (Object[] l : levels) if (spent >= (Long) l[0]) name = (String) l[1];
        return name;
    }

    Region childByName(Region parent, String name) {
        if (parent != null) for (Region r : parent.children) if (r.name.equals(name)) return r;
        return null;
    }

    // ---- pricing, shared by checkout preview, quote and order save ----

    static final class Quote {
        final Map<String, List<OrderItem>> groups = new LinkedHashMap<>();
        final Map<String, Long> subtotals = new LinkedHashMap<>(), freight = new LinkedHashMap<>(), couponUsed = new LinkedHashMap<>();
        final List<Coupon> coupons = new ArrayList<>(), redPackets = new ArrayList<>();
        long goods, shipping, couponDiscount, redDiscount, pointDiscount, grandTotal;
        int usedPoint, allowedPoint;
        String couponError, pointError;
    }

    /** Most points an order of this many cents may use: 100 points are one yuan, at most a tenth of the goods. */
    static int allowedPoints(User u, long goods) {
        return (int) Math.max(0, Math.min(u.point, goods / 10));
    }

    /** Prices lines of {Product, Integer qty}; gift lines are added at no cost. */
    Quote quote(User u, List<Object[]> lines, List<String> couponCodes, List<String> redCodes, int usedPoint) {
        Quote q = new Quote();
        for (Object[] l : lines) {
            Product p = (Product) l[0];
            int qty = (Integer) l[1];
            OrderItem it = new OrderItem();
            it.p = p; it.qty = qty; it.unit = p.unitPrice(); it.total = it.unit * qty;
            q.groups.computeIfAbsent(p.shopId, k -> new ArrayList<>()).add(it);
            q.subtotals.merge(p.shopId, it.total, Long::sum);
            q.goods += it.total;
            for (Map.Entry<String, Integer> g : p.gifts.entrySet()) {
                Product gp = bySku(g.getKey());
                if (gp == null || gp.stock < g.getValue() * qty) continue;
                OrderItem gi = new OrderItem();
                gi.p = gp; gi.qty = g.getValue() * qty; gi.gift = true;
                q.groups.get(p.shopId).add(gi);
            }
        }
        for (String shopId : q.groups.keySet()) {
            Shop s = shops.get(shopId);
            long fee = q.subtotals.get(shopId) >= s.freeOver ? 0 : s.baseFee;
            q.freight.put(shopId, fee);
            q.shipping += fee;
        }
        for (String code : couponCodes) {
            Coupon c = ownCoupon(u, code, "coupon");
            if (c == null) { q.couponError = "优惠券不可用：" + code; continue; }
            if (!q.groups.containsKey(c.t.shopId)) { q.couponError = c.t.name + " 不适用于本订单的商品"; continue; }
            if (q.couponUsed.containsKey(c.t.shopId)) { q.couponError = "每个店铺只能使用一张优惠券"; continue; }
            long base = 0;
            for (OrderItem it : q.groups.get(c.t.shopId)) if (c.t.brandId.isEmpty() || c.t.brandId.equals(it.p.brandId)) base += it.total;
            if (base < c.t.min) { q.couponError = c.t.name + " 未达到使用金额"; continue; }
            long amount = Math.min(c.t.amount, base);
            q.couponUsed.put(c.t.shopId, amount);
            q.couponDiscount += amount;
            q.coupons.add(c);
        }
        for (String code : redCodes) {
            Coupon c = ownCoupon(u, code, "red_packet");
            if (c == null) { q.couponError = "红包不可用：" + code; continue; }
            if (q.goods < c.t.min) { q.couponError = c.t.name + " 未达到使用金额"; continue; }
            q.redDiscount += c.t.amount;
            q.redPackets.add(c);
        }
        q.allowedPoint = allowedPoints(u, q.goods);
        if (usedPoint < 0 || usedPoint > q.allowedPoint) {
            q.pointError = "本单最多可用" + q.allowedPoint + "积分";
        } else {
            q.usedPoint = usedPoint;
            q.pointDiscount = usedPoint;
        }
        q.grandTotal = Math.max(0, q.goods + q.shipping - q.couponDiscount - q.redDiscount - q.pointDiscount);
        return q;
    }

    private Coupon ownCoupon(User u, String code, String kind) {
        for (Coupon c : u.coupons) if (c.code.equals(code) && c.t.kind.equals(kind) && usable(c)) return c;
        return null;
    }

    /** Books a priced order: stock, coupons and points are taken; the order waits for payment. */
    Order placeOrder(User u, Quote q, Address a, long created) {
        Order o = new Order();
        o.id = nextId();
        o.number = time(created).replaceAll("[^0-9]", "").substring(0, 8) + o.id;
        o.userId = u.id;
        o.status = "pending";
        o.created = created;
        Address copy = new Address();
        copy.id = a.id; copy.realname = a.realname; copy.telephone = a.telephone; copy.province = a.province;
        copy.city = a.city; copy.area = a.area; copy.street = a.street; copy.address = a.address; copy.postcode = a.postcode;
        o.address = copy;
        for (List<OrderItem> g : q.groups.values()) {
            for (OrderItem it : g) {
                o.items.add(it);
                it.p.stock -= it.qty;
                it.p.sales += it.qty;
            }
        }
        o.goods = q.goods; o.shipping = q.shipping; o.couponDiscount = q.couponDiscount; o.redDiscount = q.redDiscount;
        o.pointDiscount = q.pointDiscount; o.usedPoint = q.usedPoint; o.grandTotal = q.grandTotal;
        for (Coupon c : q.coupons) { c.usedOrder = o.number; o.couponCodes.add(c.code); }
        for (Coupon c : q.redPackets) { c.usedOrder = o.number; o.couponCodes.add(c.code); }
        if (q.usedPoint > 0) addPoints(u, -q.usedPoint, "订单" + o.number + "抵扣");
        orders.add(o);
        return o;
    }
}
