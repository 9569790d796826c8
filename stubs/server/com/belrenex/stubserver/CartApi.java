/*
 * Part of the stand-in for the shop backend that can't be had here (see ShopServer): the signed-in
 * user's cart (add, buy now, quantity, delete, tick state, stock check) and favourites. The cart
 * needs a login; the app keeps its own list while logged out and replays it after login.
 */
package com.belrenex.stubserver;

import com.belrenex.stubserver.ShopData.CartLine;
import com.belrenex.stubserver.ShopData.Fail;
import com.belrenex.stubserver.ShopData.Product;
import com.belrenex.stubserver.ShopData.Shop;
import com.belrenex.stubserver.ShopData.User;
import com.belrenex.stubserver.ShopServer.Handler;
import com.belrenex.stubserver.ShopServer.Req;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CartApi {

    static final int HALF_PRICE_MAX = 3;

    private final ShopData d;

    CartApi(ShopData d) {
        this.d = d;
    }

    void register(Map<String, Handler> routes) {
        routes.put("/api/cart/list", r -> cart(r, r.user()));
        routes.put("/api/cart/addToCart", this::add);
        routes.put("/api/cart/buyNow", this::buyNow);
        routes.put("/api/cart/edit", this::edit);
        routes.put("/api/cart/delete", this::delete);
        routes.put("/api/cart/select", this::select);
        routes.put("/api/cart/stock", this::stock);
        routes.put("/api/favorite/setFavoriteByPid", this::favourite);
        routes.put("/api/favorite/cancel", this::unfavourite);
        routes.put("/api/favorite/list", this::favourites);
    }

    /** A cart line as the cart and checkout screens read it; "image" is absolute. */
    static Map<String, Object> line(Req r, Product p, int qty, boolean selected, boolean gift) {
        Map<String, Object> m = Json.obj("product_id", p.id, "sku", p.sku, "name", p.fullName(), "shipping_code", CatalogApi.shippingCode(p),
                "subtitle", p.subtitle, "image", r.abs(p.images.get(0).replace(".jpg", "_cache_78_78_75.jpg")),
                "unit_price", Json.money(gift ? 0 : p.price), "price", Json.money(gift ? 0 : p.unitPrice() * qty),
                "select", String.valueOf(selected), "quantity", qty, "product_tags", p.tags,
                "product_type", gift ? 4 : p.type, "market_price", Json.money(p.marketPrice));
        if (!gift && p.halfPrice > 0) m.put("half_price", Json.money(p.halfPrice));
        return m;
    }

    private Object cart(Req r, User u) {
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        long subtotal = 0;
        int count = 0;
        for (CartLine l : u.cart.values()) {
            Product p = d.products.get(l.productId);
            List<Object> g = groups.computeIfAbsent(p.shopId, k -> new ArrayList<>());
            g.add(line(r, p, l.qty, l.selected, false));
            count += l.qty;
            if (l.selected) subtotal += p.unitPrice() * l.qty;
            for (Map.Entry<String, Integer> e : p.gifts.entrySet()) {
                Product gp = d.bySku(e.getKey());
                if (gp != null) g.add(line(r, gp, e.getValue() * l.qty, l.selected, true));
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : groups.entrySet()) {
            Shop s = d.shops.get(e.getKey());
            out.add(Json.obj("shipping_manufacturer", s.name, "manufacturer_id", s.id, "product", e.getValue()));
        }
        return Json.obj("data", Json.obj("subtotal", subtotal / 100.0, "total_quantity", count, "products", out));
    }

    private static int count(User u) {
        int n = 0;
        for (CartLine l : u.cart.values()) n += l.qty;
        return n;
    }

    /** The product to put in the cart: it must exist, be on sale and not be a gift. */
    private Product buyable(Req r) {
        Product p = d.product(r.need("pid", "商品"));
        if (p.type == 4) throw new Fail("赠品不能单独购买", "-4");
        if (!p.onSale) throw new Fail("该商品已下架", "-2");
        return p;
    }

    private static int quantity(Req r) {
        int n = r.num("pcount", 1);
        if (n < 1) throw new Fail("购买数量不正确");
        return n;
    }

    /** Stock, the per-order limit and the half-price allowance for a line of qty. */
    private void checkQuantity(User u, Product p, int qty) {
        if (qty > p.stock) throw new Fail(p.stock == 0 ? "该商品已售罄" : "库存不足，仅剩" + p.stock + "件");
        if (p.limit > 0 && qty > p.limit) throw new Fail("该商品每单限购" + p.limit + "件", "38");
        if (p.halfPrice > 0) {
            int half = qty;
            for (CartLine l : u.cart.values()) {
                if (!l.productId.equals(p.id) && d.products.get(l.productId).halfPrice > 0) half += l.qty;
            }
            if (half > HALF_PRICE_MAX) throw new Fail("每单最多购买" + HALF_PRICE_MAX + "件半价商品", "44");
        }
    }

    private CartLine put(User u, Product p, int qty) {
        CartLine l = u.cart.get(p.id);
        if (l == null) {
            l = new CartLine();
            l.productId = p.id;
            u.cart.put(p.id, l);
        }
        l.qty = qty;
        l.selected = true;
        return l;
    }

    private Object add(Req r) {
        User u = r.user();
        Product p = buyable(r);
        CartLine old = u.cart.get(p.id);
        int qty = (old == null ? 0 : old.qty) + quantity(r);
        checkQuantity(u, p, qty);
        put(u, p, qty);
        return Json.obj("code", "true", "cart_count", count(u));
    }

    /** "Buy now": the line holds exactly pcount and is the only ticked one. */
    private Object buyNow(Req r) {
        User u = r.user();
        Product p = buyable(r);
        int qty = quantity(r);
        checkQuantity(u, p, qty);
        for (CartLine l : u.cart.values()) l.selected = false;
        put(u, p, qty);
        return Json.obj("code", "true", "cart_count", count(u));
    }

    private Object edit(Req r) {
        User u = r.user();
        Product p = d.product(r.need("pid", "商品"));
        CartLine l = u.cart.get(p.id);
        if (l == null) throw new Fail("购物车中没有该商品");
        int qty = quantity(r);
        checkQuantity(u, p, qty);
        l.qty = qty;
        return Json.obj("code", "true", "cart_count", count(u));
    }

    private Set<String> productIds(Req r) {
        Set<String> ids = new HashSet<>();
        List<String> given = new ArrayList<>(r.list("pid"));
        given.addAll(r.list("pids"));
        for (String g : given) {
            Product p = d.products.containsKey(g) ? d.products.get(g) : d.bySku(g);
            if (p != null) ids.add(p.id);
        }
        return ids;
    }

    private Object delete(Req r) {
        User u = r.user();
        if (r.list("pid").isEmpty() && r.list("pids").isEmpty()) throw new Fail("请选择要删除的商品");
        int before = u.cart.size();
        u.cart.keySet().removeAll(productIds(r));
        if (u.cart.size() == before) throw new Fail("购物车中没有该商品");
        return Json.obj("cart_count", count(u));
    }

    /** Ticks exactly the listed lines; no pid unticks all. */
    private Object select(Req r) {
        User u = r.user();
        Set<String> ids = productIds(r);
        for (CartLine l : u.cart.values()) l.selected = ids.contains(l.productId);
        return Json.obj("selected", new ArrayList<>(ids));
    }

    private Object stock(Req r) {
        Map<String, Object> out = new LinkedHashMap<>();
        List<String> skus = new ArrayList<>(r.list("skus"));
        skus.addAll(r.list("sku"));
        for (String sku : skus) {
            Product p = d.bySku(sku);
            if (p != null) out.put(sku, String.valueOf(p.onSale ? p.stock : 0));
        }
        return out;
    }

    // ---- favourites ----

    private Object favourite(Req r) {
        User u = r.user();
        Product p = d.product(r.need("pid", "商品"));
        u.favourites.putIfAbsent(p.id, ShopData.now());
        return Json.obj("code", "true");
    }

    private Object unfavourite(Req r) {
        User u = r.user();
        Product p = d.product(r.need("pid", "商品"));
        if (u.favourites.remove(p.id) == null) throw new Fail("该商品未收藏");
        return Json.obj();
    }

    private Object favourites(Req r) {
        List<Object> out = new ArrayList<>();
        for (String id : r.user().favourites.keySet()) out.add(0, CatalogApi.item(d.products.get(id)));
        return out;
    }
}
